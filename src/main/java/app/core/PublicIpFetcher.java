/*
 * Suspend lambda that looks up a public IP address by handing a fixed list of lookup URLs to
 * IpAddressProvider.fetchFromAny. The variant byte picks the list: 0 for the IPv4 services, any
 * other value for the IPv6 ones. invoke builds a fresh copy through create and runs its body at
 * once, so each call gets its own continuation.
 */
package app.core;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
public final class PublicIpFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte variant;
   public final IpAddressProvider source;

   public PublicIpFetcher(IpAddressProvider source, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any nonzero variant becomes 1, which invokeSuspend treats the same way; the value argument
      // is not kept.
      switch(this.variant) {
      case 0:
         return new PublicIpFetcher(this.source, completion, (byte)0);
      default:
         return new PublicIpFetcher(this.source, completion, (byte)1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scopeProvider = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(variant) {
      case 0:
         return ((PublicIpFetcher)this.create(scopeProvider, completion)).invokeSuspend(unit);
      default:
         return ((PublicIpFetcher)this.create(scopeProvider, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      if (variant != 0) {
         // Rethrows if the coroutine was resumed with a failure, before any lookup starts.
         ResultKt.throwOnFailure(result);
         // A nonzero variant queries the IPv6 lookup services.
         return this.source.fetchFromAny("https://api64.ipify.org/?format=json", "https://ipv6.seeip.org/jsonip", "https://api-ipv6.ip.sb/ip", "https://v6.ipv6-test.com/api/myip.php", "https://ip6only.me/api/");
      } else {
         ResultKt.throwOnFailure(result);
         // Variant 0 queries the IPv4 lookup services
         return this.source.fetchFromAny("https://api.ipify.org/?format=json", "https://ipv4.seeip.org/jsonip", "https://api-ipv4.ip.sb/ip", "http://v4.ipv6-test.com/api/myip.php", "https://ip4only.me/api/");
      }
   }
}
