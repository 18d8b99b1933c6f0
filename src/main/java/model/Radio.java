package model;

public class Radio {
    public String name;
    // The stream URL
    public String description;
    public String imageUrl;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
