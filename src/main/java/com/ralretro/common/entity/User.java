package com.ralretro.common.entity;

/**
 * The signed-in (or guest) user, as the server returns it inside UserTokenResponse and as it is
 * cached in the users table of the common database. vipInfo is stored there as JSON text through
 * Converters.
 */
public class User {

    private long id;
    private String avatar;
    private int gender;
    private String intro;
    private String nickname;
    private VipInfo vipInfo;

    public User() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickname() {
        return nickname;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * True only while the membership info is present and active. A user with no vipInfo is not a
     * member.
     */
    public boolean isVip() {
        return vipInfo != null && vipInfo.isActive();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }
}
