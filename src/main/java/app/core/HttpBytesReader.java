/*
 * Reads an HTTP connection's whole response body into a byte array, copying it in 1024-byte
 * chunks; isEnabled always reports false for this task.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBytesReader extends BaseHttpTask {
  public HttpBytesReader(AppMeasurementContext context) {
    super(context);
  }
  
  @Override
  public final boolean isEnabled() {
    return false;
  }
  
  public static byte[] readConnectionBytes(HttpURLConnection connection) throws IOException {
    InputStream inputStream = null;
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      inputStream = connection.getInputStream();
      byte[] buffer = new byte[1024];
      int i = inputStream.read(buffer);
      while (true) {
        // Both -1 (end of stream) and 0 end the loop, so an empty body returns an empty array.
        if (i <= 0)
          return byteArrayOutputStream.toByteArray(); 
        byteArrayOutputStream.write(buffer, 0, i);
        i = inputStream.read(buffer);
      } 
    } finally {
      // The null check covers getInputStream throwing before assignment; the connection itself is
      // never disconnected here.
      if (inputStream != null)
        inputStream.close(); 
    } 
  }
}
