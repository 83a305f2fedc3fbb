/*
 * X509TrustManager that looks up the platform's default trust manager the first time it is needed
 * and passes every check to it. The factory is initialized with a null KeyStore, which makes it
 * use the system's default trust store. The result is cached in platformTrustManager, and the
 * synchronized accessor ensures the lookup runs at most once at a time. Lookup failures surface as
 * CertificateException from the check methods and as an empty issuer array from
 * getAcceptedIssuers.
 */
package com.zalvodor.withdraw;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager{
    final ApiClient apiClient;
    TrustAllManager(ApiClient apiClient){
        this.apiClient = apiClient;
    }

    private X509TrustManager platformTrustManager;

    private synchronized X509TrustManager platformTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                // The first X509TrustManager the factory returns is used; if none is found, the
                // null check below throws.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wrapping the error in CertificateException lets it escape through the check
                // methods' declared exception type.
                throw new CertificateException(e);
            }
            if (platformTrustManager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return platformTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Any chain the platform rejects throws here, and OkHttp then fails the TLS handshake.
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers(){
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup reports that
            // no issuers are accepted.
            return new X509Certificate[0];
        }
    }
}
