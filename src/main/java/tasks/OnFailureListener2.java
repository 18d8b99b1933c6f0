package tasks;

public interface OnFailureListener2 {
    void onFailure(Exception exception);
}
