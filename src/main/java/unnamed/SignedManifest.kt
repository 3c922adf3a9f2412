package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The signed kimix.json: the release's versionCode and, per ABI, the build's file and sha256. */
@Serializable
class SignedManifest(
    @JvmField val versionCode: Long = 0,
    @JvmField val builds: Map<String, @Serializable(with = SignedFileSerializer::class) SignedFile> = emptyMap()
)

@Serializable
private class SignedFileFields(val file: String = "", val sha256: String = "")

/** Reads and writes the Java SignedFile as {"file", "sha256"}; an absent field becomes "". */
object SignedFileSerializer : KSerializer<SignedFile> {
    override val descriptor: SerialDescriptor = SignedFileFields.serializer().descriptor

    override fun deserialize(decoder: Decoder): SignedFile {
        val fields = decoder.decodeSerializableValue(SignedFileFields.serializer())
        return SignedFile(fields.file, 3, fields.sha256)
    }

    override fun serialize(encoder: Encoder, value: SignedFile) {
        encoder.encodeSerializableValue(SignedFileFields.serializer(), SignedFileFields(value.file, value.sha256))
    }
}
