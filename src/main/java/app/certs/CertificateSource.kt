package app.certs

import java.security.cert.Certificate

/**
 * The parts of the HTTP client's certificate pinner, handshake and address that the copied
 * CertificateListLambda reads (the client keeps its chain cleaner internal).
 */
class CertificateSource(val cleaner: CertificateCleaner?)

/**
 * A fun interface, so a Kotlin lambda can stand for the cleaner.
 */
fun interface CertificateCleaner {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}

class CertificateProvider(val allCertificates: List<Certificate>)

class CertificateHolder(val outer: okhttp3.HttpUrl)
