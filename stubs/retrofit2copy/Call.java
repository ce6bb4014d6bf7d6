// Stand-in for the SDK's repackaged copy of Retrofit, which can't be had: it hands on to Retrofit 2.
package retrofit2copy;

import java.io.IOException;

public interface Call<T> {
    Response<T> execute() throws IOException;
}
