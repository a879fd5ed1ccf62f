/*
 * Immutable event that pairs an integer payment type with an integer amount.
 */
package com.ralretro.wy.weather.event;

public class PayEvent {
    public final int type;
    public final int amount;

    public PayEvent(int type,int amount){
        this.type = type;
        this.amount = amount;
    }
}
