/*
 * Checks a release against a signed manifest using the configured public keys. A null key holder
 * skips all checks. A missing or blank manifest or signature gives Unsigned, or Failed once the
 * "update_signature_seen" preference holds "1". Otherwise the MIME-base64 signature is tried
 * against each key with a SHA-256 algorithm picked from the key type. The first key that verifies
 * leads to parsing the manifest and comparing its version and per-ABI hash with the release. Only
 * a full pass writes the preference flag, which later calls read, so signed releases cannot be
 * followed by unsigned ones.
 */
package unnamed;

import app.tv.kimix.data.model.AppRelease;

import java.security.PublicKey;
import java.security.Signature;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

/**
 * Проверяет подпись kimix.json ключами приложения и сверяет подписанные версию и хэш сборки с релизом.
 */
public final class UpdateSignatureVerifier {

    /**
     * Null disables verification entirely. Its value is read as a List of PublicKey.
     */
    public final ResourceHolder publicKeys;

    public UpdateSignatureVerifier(ResourceHolder publicKeys) {
        this.publicKeys = publicKeys;
    }

    public VerificationResult verify(AppRelease release) {
        // A null release throws NullPointerException before any check.
        release.getClass();
        ResourceHolder accepted = this.publicKeys;
        if (accepted == null) {
            return VerificationSkipped.INSTANCE;
        }

        String payload = release.manifest;
        // A blank manifest is treated the same as a missing one, and the signature is handled the
        // same way below.
        if (payload == null || StringsKt.isBlank(payload)) {
            payload = null;
        }

        String base64 = release.signature;
        if (base64 == null || StringsKt.isBlank(base64)) {
            base64 = null;
        }

        if (payload == null || base64 == null) {
            // после первого подписанного релиза релиз без подписи отклоняется
            String seen = AppPrefs.getPrefs().getString("update_signature_seen", "");
            if (seen == null) {
                seen = "";
            }
            if (seen.equals("1")) {
                return new VerificationFailed("релиз без подписи, а подписанные уже встречались");
            }
            return VerificationUnsigned.INSTANCE;
        }

        // The bytes checked are the untrimmed UTF-8 of the manifest string, and that same string
        // is parsed later.
        byte[] payloadBytes = payload.getBytes(Charsets.UTF_8);
        payloadBytes.getClass();

        Object sig;
        try {
            // Malformed base64 throws IllegalArgumentException. It is caught and turns into a null
            // signature below.
            sig = Base64.getMimeDecoder().decode(StringsKt.trim((CharSequence) base64).toString());
        } catch (Throwable e) {
            sig = new Result.Failure(e);
        }

        byte[] sigBytes = (byte[]) (sig instanceof Result.Failure ? null : sig);
        // пустая подпись не принимается
        if (sigBytes != null ? sigBytes.length != 0 : false) {
            List keys = (List) accepted.value;
            if (!keys.isEmpty()) {
                for (PublicKey key : (List<PublicKey>) keys) {
                    // сбой проверки ключом считается несовпадением
                    Object want;

                    try {
                        // The hash tests only pick a branch; the equals calls decide. Case does
                        // not matter: an "ec" key maps to SHA256withECDSA. Any algorithm other
                        // than RSA, DSA or EC gives false, and the next key is tried.
                        String upper = key.getAlgorithm().toUpperCase(Locale.ROOT);
                        int hash = upper.hashCode();
                        String signatureAlgorithm;
                        if (hash != 2206) {
                            if (hash != 67986) {
                                if (hash == 81440 && upper.equals("RSA")) {
                                    signatureAlgorithm = "SHA256withRSA";
                                } else {
                                    signatureAlgorithm = null;
                                }
                            } else if (upper.equals("DSA")) {
                                signatureAlgorithm = "SHA256withDSA";
                            } else {
                                signatureAlgorithm = null;
                            }
                        } else if (upper.equals("EC")) {
                            signatureAlgorithm = "SHA256withECDSA";
                        } else {
                            signatureAlgorithm = null;
                        }

                        if (signatureAlgorithm == null) {
                            want = false;
                        } else {
                            Signature verifier = Signature.getInstance(signatureAlgorithm);
                            verifier.initVerify(key);
                            verifier.update(payloadBytes);
                            want = verifier.verify(sigBytes);
                        }
                    } catch (Throwable e) {
                        want = new Result.Failure(e);
                    }

                    // Any exception from the signature engine, such as an unusable key, counts as
                    // no match instead of ending the loop.
                    if (want instanceof Result.Failure) {
                        want = Boolean.FALSE;
                    }

                    // The first key that verifies decides the result. A bad manifest or mismatch
                    // then returns Failed without trying later keys.
                    if ((Boolean) want) {
                        Object parsed;
                        try {
                            parsed = (SignedManifest) jsonLazy.decodeFromString((KSerializer) SignedManifest.Companion.serializer(), payload);
                        } catch (Throwable e) {
                            parsed = new Result.Failure(e);
                        }

                        SignedManifest manifest = (SignedManifest) (parsed instanceof Result.Failure ? null : parsed);
                        if (manifest == null) {
                            return new VerificationFailed("подписанный kimix.json не разбирается");
                        }

                        long reason = manifest.versionCode;
                        long target = release.versionCode;
                        String raw;
                        // Versions must match exactly. A release at 120 against a signed 121 fails
                        // with both numbers in the message.
                        if (reason != target) {
                            raw = new StringBuilder("версия ").append(target).append(" не совпадает с подписанной ").append(reason).toString();
                        } else {
                            String abi = release.abi;
                            if (abi == null) {
                                // A release without an ABI is looked up under the "universal"
                                // build entry.
                                abi = "universal";
                            }

                            SignedFile signedFile = (SignedFile) manifest.builds.get(abi);

                            if (signedFile != null) {
                                String expected = signedFile.sha256;
                                if (expected != null) {
                                    // Hex case is ignored. A null release hash never matches and
                                    // is reported as a mismatch.
                                    if (!expected.equalsIgnoreCase(release.sha256)) {
                                        raw = "хэш сборки «" + abi + "» не совпадает с подписанным";
                                    } else {
                                        raw = null;
                                    }
                                } else {
                                    // An entry whose sha256 is null is reported the same way as a
                                    // missing entry.
                                    raw = "сборки «" + abi + "» нет в подписанном kimix.json";
                                }
                            } else {
                                raw = "сборки «" + abi + "» нет в подписанном kimix.json";
                            }
                        }

                        if (raw != null) {
                            return new VerificationFailed(raw);
                        }
                        // Written only after every check passes. From then on, releases lacking a
                        // manifest or signature are rejected.
                        AppPrefs
                                .getPrefs()
                                .edit()
                                .putString("update_signature_seen", "1")
                                .apply();

                        return VerificationPassed.INSTANCE;
                    }
                }
            }
        }

        // Reached when the signature cannot be decoded or is empty, when the key list is empty, or
        // when no key verifies.
        return new VerificationFailed("подпись kimix.json не сходится с ключом приложения");
    }

    public static final Json jsonLazy = ApiClient.jsonParser;
}
