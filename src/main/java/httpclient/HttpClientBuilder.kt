package httpclient

/**
 * Settings of an [HttpClient]: its read and connect timeouts in milliseconds (OkHttp's own
 * default is 10 s each).
 */
class HttpClientBuilder {
    var readTimeoutMillis: Int = 10_000
    var connectTimeoutMillis: Int = 10_000
}
