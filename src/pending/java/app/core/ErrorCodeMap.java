package app.core;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;
import kotlin.Pair;

/**
 * Fixed table from each FIDO2 ErrorCode to a CredentialType, built once when the class loads and
 * not rebuilt afterwards.
 */
public abstract class ErrorCodeMap {
   public static final LinkedHashMap errorMap;

   static {
      ErrorCode key = ErrorCode.UNKNOWN_ERR;
      CredentialType unknownType = new CredentialType((byte)26);
      ErrorCode abortKey = ErrorCode.ABORT_ERR;
      CredentialType abortType = new CredentialType((byte)0);
      ErrorCode attestationKey = ErrorCode.ATTESTATION_NOT_PRIVATE_ERR;
      CredentialType attestationType = new CredentialType((byte)16);
      ErrorCode constraintKey = ErrorCode.CONSTRAINT_ERR;
      CredentialType constraintType = new CredentialType((byte)1);
      ErrorCode dataKey = ErrorCode.DATA_ERR;
      CredentialType dataType = new CredentialType((byte)3);
      ErrorCode invalidStateKey = ErrorCode.INVALID_STATE_ERR;
      CredentialType invalidStateType = new CredentialType((byte)10);
      ErrorCode encodingKey = ErrorCode.ENCODING_ERR;
      CredentialType encodingType = new CredentialType((byte)4);
      ErrorCode networkKey = ErrorCode.NETWORK_ERR;
      CredentialType networkType = new CredentialType((byte)12);
      ErrorCode notAllowedKey = ErrorCode.NOT_ALLOWED_ERR;
      CredentialType notAllowedType = new CredentialType((byte)14);
      ErrorCode notSupportedKey = ErrorCode.NOT_SUPPORTED_ERR;
      CredentialType notSupportedType = new CredentialType((byte)17);
      ErrorCode securityKey = ErrorCode.SECURITY_ERR;
      CredentialType securityType = new CredentialType((byte)22);
      ErrorCode timeoutKey = ErrorCode.TIMEOUT_ERR;
      CredentialType timeoutType = new CredentialType((byte)24);
      Pair[] entries = new Pair[]
      {
         new Pair(key, unknownType), new Pair(abortKey, abortType),
         new Pair(attestationKey, attestationType), new Pair(constraintKey, constraintType),
         new Pair(dataKey, dataType), new Pair(invalidStateKey, invalidStateType),
         new Pair(encodingKey, encodingType), new Pair(networkKey, networkType),
         new Pair(notAllowedKey, notAllowedType), new Pair(notSupportedKey, notSupportedType),
         new Pair(securityKey, securityType), new Pair(timeoutKey, timeoutType)
      };
      // Capacity is derived from the twelve pairs below. LinkedHashMap keeps the array order, so
      // iteration starts at UNKNOWN_ERR and ends at TIMEOUT_ERR.
      LinkedHashMap<ErrorCode, CredentialType> map = new LinkedHashMap<>(MapUtils.mapCapacity(12));
      // All twelve keys are distinct enum constants, so each pair adds its own entry.
      MapUtils.putAll(map, entries);
      // Assigned only after the map is fully filled, so readers never see a partial table.
      errorMap = map;
   }
}
