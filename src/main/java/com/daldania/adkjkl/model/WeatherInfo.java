package com.daldania.adkjkl.model;

/**
 * Weather from the server, shown by the permanent notification; icon is the URL of the weather
 * picture.
 */
public class WeatherInfo {
    public String city;
    public String weather;//天气
    public String temperature;//温度，摄氏度
    public String icon;
}
