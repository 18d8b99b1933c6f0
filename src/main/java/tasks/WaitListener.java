package tasks;

public interface WaitListener extends OnSuccessListener2, OnFailureListener2 {
}
