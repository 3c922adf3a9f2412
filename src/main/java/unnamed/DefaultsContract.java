package unnamed;

public interface DefaultsContract {

    /**
     * As an interface field this is static and final, so every implementer shares one instance.
     */
    ByteTag DEFAULT = new ByteTag((byte) 8);
}
