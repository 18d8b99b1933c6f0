package state;

public class AppState {
    public static boolean radioScreenOpen;
}
