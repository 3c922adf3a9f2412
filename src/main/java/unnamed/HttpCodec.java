/*
 * Declares an exchange codec for HTTP: connection state, cancellation, writing request headers
 * (which may throw IOException), getting body streams and lengths for requests and responses,
 * reading response headers, and flushing or finishing the request.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    ConnectionHandle getConnectionHandle();

    ResponsePart getResponseBody();

    boolean isConnected();

    void cancel();

    ReadableSource createRequestSink(ResponseData response);

    void finishRequest();

    void flushRequest();

    DataSink openResponseSource(RequestData request, long contentLength);

    long measureRequestLength(ResponseData response);

    ResponseDataBuilder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(RequestData request) throws IOException;
}
