/*
 * Wraps a deferred lookup in a single function type. Invoke dispatches on kind: it returns target
 * after a cast, calls a nested provider and casts the result to a view model store owner, or reads
 * a connection's peer certificates. Providers can nest inside one another, so a chain resolves
 * only when the outermost one is invoked.
 */
package app.mine

import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.mine.SettingFragment
import cn.prirorel.netslsj.page.mine.YouthModeFragment
import cn.prirorel.netslsj.page.search.SearchFragment
import cn.prirorel.netslsj.page.store.StoreFragment
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Provides fragments, view model store owners or peer certificates; [kind] picks what [target] is.
 */
class ProviderLambda(
  private val kind: Int,
  private val target: Any) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
      1 -> target as SettingFragment
      2 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
      3 -> target as YouthModeFragment
      4 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
      5 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
      6 -> target as SearchFragment
      7 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
      8 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
      9 -> target as StoreFragment
      10 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
      11 -> target as List<*>
      // An unverified peer yields an empty list instead of an exception.
      12 -> try {
          (target as () -> List<Certificate>).invoke()
        } catch (e: SSLPeerUnverifiedException) {
          emptyList<Certificate>()
        }
      else -> (target as okhttp3.internal.connection.RealConnection)
        .handshake()!!
        .peerCertificates
        .map { it as X509Certificate }
    }

  /**
   * Fixes kind at 12, so this constructor always builds the certificate-list provider.
   */
  constructor(certificatesProvider: () -> List<Certificate>) : this(12, certificatesProvider)
}
