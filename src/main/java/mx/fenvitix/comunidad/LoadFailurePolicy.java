/*
 * Static checks for a failed WebView load, sharing no state: whether the request was a document or
 * iframe, whether it may be retried as a GET, whether an error code is a connection failure, and
 * whether a 5xx page should be replaced.
 */
package mx.fenvitix.comunidad;

import android.webkit.WebViewClient;

import java.util.Locale;

final class LoadFailurePolicy {
    private LoadFailurePolicy() {
    }

    static boolean isEmbeddedDocument(String contentType, String destination) {
        // An iframe destination matches with any content type; otherwise a null type gives false,
        // and case is ignored, so "Text/HTML; charset=utf-8" matches.
        return "iframe".equals(destination)
                || contentType != null
                && contentType.toLowerCase(Locale.ROOT).contains("text/html");
    }

    static boolean canRetryAsGet(String method, String url) {
        // Only the exact uppercase "GET" passes, and any URL starting with /auth/ or containing
        // one of the listed words is refused.
        return "GET".equals(method)
                && url != null
                && !url.startsWith("/auth/")
                && !url.contains("verificar")
                && !url.contains("recuperar")
                && !url.contains("restablecer")
                && !url.contains("callback");
    }

    static boolean isConnectionError(int errorCode) {
        return errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_IO;
    }

    static boolean shouldReplaceHttpPage(boolean hasFallback, int statusCode) {
        // The range is inclusive, so 503 with a fallback gives true, while 404 or 600 give false.
        return hasFallback && statusCode >= 500 && statusCode <= 599;
    }
}
