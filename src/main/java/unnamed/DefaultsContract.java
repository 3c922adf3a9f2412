package unnamed;

public interface DefaultsContract {

    /**
     * As an interface field this is static and final, so every implementer shares one instance.
     * It stands for a merged library object (kind 8) whose class is not known; nothing reads it.
     */
    Object DEFAULT = new Object();
}
