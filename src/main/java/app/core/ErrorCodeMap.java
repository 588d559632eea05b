/*
 * Maps twelve FIDO2 ErrorCode values to credential DomError objects in one public static map. The
 * static block pairs each code with a freshly made error, then copies the pairs into the map.
 */
package app.core;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;
import kotlin.Pair;

/**
 * Fixed table from each FIDO2 ErrorCode to a DomError, built once when the class loads and
 * not rebuilt afterwards.
 */
public abstract class ErrorCodeMap {
   /**
    * Raw-typed; keys are ErrorCode constants and values DomError instances, and a code left out of
    * the table gives null from get.
    */
   public static final LinkedHashMap errorMap;

   static {
      ErrorCode key = ErrorCode.UNKNOWN_ERR;
      // Each DomError is created once here, so every lookup of the same code returns the same
      // shared instance.
      androidx.credentials.exceptions.domerrors.DomError unknownType = new androidx.credentials.exceptions.domerrors.UnknownError();
      ErrorCode abortKey = ErrorCode.ABORT_ERR;
      androidx.credentials.exceptions.domerrors.DomError abortType = new androidx.credentials.exceptions.domerrors.AbortError();
      ErrorCode attestationKey = ErrorCode.ATTESTATION_NOT_PRIVATE_ERR;
      // ATTESTATION_NOT_PRIVATE_ERR is paired with NotReadableError, since no DomError here shares
      // its name.
      androidx.credentials.exceptions.domerrors.DomError attestationType = new androidx.credentials.exceptions.domerrors.NotReadableError();
      ErrorCode constraintKey = ErrorCode.CONSTRAINT_ERR;
      androidx.credentials.exceptions.domerrors.DomError constraintType = new androidx.credentials.exceptions.domerrors.ConstraintError();
      ErrorCode dataKey = ErrorCode.DATA_ERR;
      androidx.credentials.exceptions.domerrors.DomError dataType = new androidx.credentials.exceptions.domerrors.DataError();
      ErrorCode invalidStateKey = ErrorCode.INVALID_STATE_ERR;
      androidx.credentials.exceptions.domerrors.DomError invalidStateType = new androidx.credentials.exceptions.domerrors.InvalidStateError();
      ErrorCode encodingKey = ErrorCode.ENCODING_ERR;
      androidx.credentials.exceptions.domerrors.DomError encodingType = new androidx.credentials.exceptions.domerrors.EncodingError();
      ErrorCode networkKey = ErrorCode.NETWORK_ERR;
      androidx.credentials.exceptions.domerrors.DomError networkType = new androidx.credentials.exceptions.domerrors.NetworkError();
      ErrorCode notAllowedKey = ErrorCode.NOT_ALLOWED_ERR;
      androidx.credentials.exceptions.domerrors.DomError notAllowedType = new androidx.credentials.exceptions.domerrors.NotAllowedError();
      ErrorCode notSupportedKey = ErrorCode.NOT_SUPPORTED_ERR;
      androidx.credentials.exceptions.domerrors.DomError notSupportedType = new androidx.credentials.exceptions.domerrors.NotSupportedError();
      ErrorCode securityKey = ErrorCode.SECURITY_ERR;
      androidx.credentials.exceptions.domerrors.DomError securityType = new androidx.credentials.exceptions.domerrors.SecurityError();
      ErrorCode timeoutKey = ErrorCode.TIMEOUT_ERR;
      androidx.credentials.exceptions.domerrors.DomError timeoutType = new androidx.credentials.exceptions.domerrors.TimeoutError();
      // Array order becomes the map's iteration order, because putAll inserts pairs in sequence; a
      // repeated key would keep the later value in the earlier position.
      Pair[] entries = new Pair[]
      {
         new Pair(key, unknownType), new Pair(abortKey, abortType),
         new Pair(attestationKey, attestationType), new Pair(constraintKey, constraintType),
         new Pair(dataKey, dataType), new Pair(invalidStateKey, invalidStateType),
         new Pair(encodingKey, encodingType), new Pair(networkKey, networkType),
         new Pair(notAllowedKey, notAllowedType), new Pair(notSupportedKey, notSupportedType),
         new Pair(securityKey, securityType), new Pair(timeoutKey, timeoutType)
      };
      // mapCapacity(12) sizes the table from the entry count so all twelve pairs fit without a
      // resize; adding entries means raising this count too.
      LinkedHashMap<ErrorCode, androidx.credentials.exceptions.domerrors.DomError> map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(12));
      kotlin.collections.MapsKt.putAll(map, entries);
      // The field is assigned only after the map is filled, and nothing in this class adds to or
      // removes from it later.
      errorMap = map;
   }
}
