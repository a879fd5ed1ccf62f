/*
 * Mutable holder for the weather values that WidgetSkinAdapter writes into each skin preview,
 * filled through setters and read through getters. Unset int fields read as 0 and unset strings as
 * null. The adapter prints temperature with String.valueOf and passes each numeric pair into a
 * range format string.
 */
package com.ralretro.wy.weather.ui.entity;

public class WidgetWeatherVO {

    private String cityName;
    private int temperature; // 温度
    /**
     * highTemp and lowTemp fill extraText in WidgetSkinAdapter, with high passed before low.
     */
    private int highTemp;
    private int lowTemp;
    /**
     * rangeLow and rangeHigh fill statusText, and highTempFeel and lowTempFeel fill priceText. In
     * both cases the low value is passed first.
     */
    private int rangeHigh;
    private int rangeLow;
    private String windText;
    private String pressureText;
    private String uvText;
    private int highTempFeel;
    private int lowTempFeel;
    private String humidityText;
    /**
     * Passed to WeatherUtils.getWeatherIconResId to choose the icon drawable shown on each preview
     * card.
     */
    private String weatherCode;
    private String weatherText;

    public void setHighTemp(int maxTemp) {
        this.highTemp = maxTemp;
    }

    public void setWeatherText(String weatherText) {
        this.weatherText = weatherText;
    }

    public String getCityName() {
        return cityName;
    }

    public String getHumidityText() {
        return humidityText;
    }

    public int getHighTempFeel() {
        return highTempFeel;
    }

    public int getLowTempFeel() {
        return lowTempFeel;
    }

    public String getWindText() {
        return windText;
    }

    public String getPressureText() {
        return pressureText;
    }

    public int getRangeHigh() {
        return rangeHigh;
    }

    public int getRangeLow() {
        return rangeLow;
    }

    public String getUvText() {
        return uvText;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getLowTemp() {
        return lowTemp;
    }

    public int getHighTemp() {
        return highTemp;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHumidityText(String humidityText) {
        this.humidityText = humidityText;
    }

    public void setHighTempFeel(int highTempFeel) {
        this.highTempFeel = highTempFeel;
    }

    public void setLowTempFeel(int lowTempFeel) {
        this.lowTempFeel = lowTempFeel;
    }

    public void setWindText(String windText) {
        this.windText = windText;
    }

    public void setPressureText(String pressureText) {
        this.pressureText = pressureText;
    }

    public void setRangeHigh(int rangeHigh) {
        this.rangeHigh = rangeHigh;
    }

    public void setRangeLow(int rangeLow) {
        this.rangeLow = rangeLow;
    }

    public void setUvText(String uvText) {
        this.uvText = uvText;
    }

    public void setWeatherCode(String weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setLowTemp(int lowTemp) {
        this.lowTemp = lowTemp;
    }

}
