package config;

public class Constants {
    // Id of the station asked from the API
    public static int radioId = 670;
    // Lower-case words matched against the words of the region lookup's country and city
    public static String[] regionKeywords = {"chicago", "illinois", "evanston", "america", "states"};
    public static boolean isRadioActive;
}
