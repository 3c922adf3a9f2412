package unnamed

/**
 * What UpdateSignatureVerifier.verify says of a release: passed (a key verified kimix.json and the
 * signed version and build hash match), skipped (no keys configured), unsigned (no manifest or
 * signature, and no signed release seen yet) or failed with a reason.
 */
sealed interface VerificationResult

object VerificationPassed : VerificationResult

object VerificationSkipped : VerificationResult

object VerificationUnsigned : VerificationResult

data class VerificationFailed(val reason: String) : VerificationResult
