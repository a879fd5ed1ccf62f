package com.ralretro.common.entity.response;

import com.ralretro.common.entity.User;

/**
 * Payload of the token endpoints: the session token and the user it belongs to. user may be
 * null.
 */
public class UserTokenResponse {

    private User user;
    private String token;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
