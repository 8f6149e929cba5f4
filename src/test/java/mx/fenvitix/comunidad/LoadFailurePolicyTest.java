/*
 * Unit tests for the static decisions of LoadFailurePolicy: which loads count as embedded
 * documents, when a failed load may be retried as a GET, which WebView error codes mean a lost
 * connection, and when an HTTP error page is replaced.
 */
package mx.fenvitix.comunidad;

import static mx.fenvitix.comunidad.LoadFailurePolicy.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebViewClient;

import org.junit.Test;

public final class LoadFailurePolicyTest {
    @Test
    public void embeddedDocuments() {
        assertTrue(isEmbeddedDocument(null, "iframe"));
        // A mixed-case content type with a charset parameter must still match, while a null type
        // for a "document" load must not.
        assertTrue(isEmbeddedDocument("Text/HTML; charset=UTF-8", "document"));
        assertFalse(isEmbeddedDocument(null, "document"));
        assertFalse(isEmbeddedDocument("image/png", "image"));
    }

    @Test
    public void retriesAsGet() {
        assertTrue(canRetryAsGet("GET", "/foro/temas"));
        assertFalse(canRetryAsGet("POST", "/foro/temas"));
        assertFalse(canRetryAsGet("GET", null));
        assertFalse(canRetryAsGet("GET", "/auth/entrar"));
        for (String word : new String[] {"verificar", "recuperar", "restablecer", "callback"}) {
            // The word is the assertion message, so a failure names the path that was wrongly
            // allowed; a query string must not hide the word.
            assertFalse(word, canRetryAsGet("GET", "/cuenta/" + word + "?x=1"));
        }
    }

    @Test
    public void connectionErrors() {
        assertTrue(isConnectionError(WebViewClient.ERROR_CONNECT));
        assertTrue(isConnectionError(WebViewClient.ERROR_HOST_LOOKUP));
        assertTrue(isConnectionError(WebViewClient.ERROR_TIMEOUT));
        assertTrue(isConnectionError(WebViewClient.ERROR_IO));
        assertFalse(isConnectionError(WebViewClient.ERROR_BAD_URL));
    }

    @Test
    public void httpPageReplacement() {
        // Only 500 passes with the flag set, since 404 and 600 fall outside the 5xx range; a false
        // flag blocks even 503.
        assertTrue(shouldReplaceHttpPage(true, 500));
        assertFalse(shouldReplaceHttpPage(true, 404));
        assertFalse(shouldReplaceHttpPage(false, 503));
        assertFalse(shouldReplaceHttpPage(true, 600));
    }
}
