// Stand-in for the SDK's repackaged copy of Retrofit, which can't be had: it hands on to Retrofit 2.
package retrofit2copy;

public class Response<T> {
    private final retrofit2.Response<T> response;

    Response(retrofit2.Response<T> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public int code() {
        return response.code();
    }

    public T body() {
        return response.body();
    }
}
