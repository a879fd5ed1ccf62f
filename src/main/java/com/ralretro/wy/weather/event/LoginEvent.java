/*
 * Immutable event that carries one Login object in a final field.
 */
package com.ralretro.wy.weather.event;

import com.ralretro.common.entity.Login;

public class LoginEvent {
    public final Login login;

    public LoginEvent(Login login) {
        this.login = login;
    }
}
