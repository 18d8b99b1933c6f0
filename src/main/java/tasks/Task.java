package tasks;

import java.util.concurrent.Executor;

public abstract class Task<ResultT> {
    public Task() {
    }

    public abstract boolean isSuccessful();

    public abstract Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener);

    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> onCompleteListener);

    public abstract Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener onFailureListener);

    public abstract ResultT getResult();

    public abstract Exception getException();

    public abstract boolean isComplete();
}
