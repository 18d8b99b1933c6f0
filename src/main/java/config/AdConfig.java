package config;

public class AdConfig {
    public static boolean adsDisabled;
}
