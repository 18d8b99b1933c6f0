package tasks;

public interface OnSuccessListener2<ResultT> {
    void onSuccess(ResultT result);
}
