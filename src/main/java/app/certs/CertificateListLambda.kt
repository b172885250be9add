/*
 * Acts as a function object that yields a certificate list, picking its path by kind. With kind 0,
 * trustManager must hold a certificate list and store a host string; any other kind needs a
 * CertificateProvider and a CertificateHolder. Both paths draw the cleaner from runtimeContext.
 */
package app.certs

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateListLambda(
    val runtimeContext: CertificateSource,
    val trustManager: Any?,
    val store: Any?,
    val kind: Int
) : () -> List<Certificate> {
    override fun invoke() = buildCertificates()

    fun buildCertificates(): List<Certificate> {
        return when (kind) {
            // Chain for a host, passed through the cleaner when one is set
            0 -> {
                val cleaner = runtimeContext.cleaner
                val seed = if (cleaner != null) {
                    val certificates = trustManager as List<Certificate>
                    // A null result from the cleaner falls back to the uncleaned list.
                    cleaner.clean(store as String, certificates) ?: trustManager as List<Certificate>
                } else {
                    trustManager as List<Certificate>
                }

                // Every element is cast, so a non-X509 certificate throws ClassCastException.
                seed.map { it as X509Certificate }
            }

            // Cleaned chain of a holder; a cleaner must be set here
            else -> {
                // Throws NullPointerException when no cleaner is set.
                val cleaner = runtimeContext.cleaner!!
                val certificates = (trustManager as CertificateProvider).allCertificates
                cleaner.clean((store as CertificateHolder).outer.host, certificates)
            }
        }
    }
}
