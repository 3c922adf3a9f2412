package unnamed;

/** Закрывает обёрнутый ресурс при close(). */
public final class ResourceHandle implements AutoCloseable {

    public final Resource resource;

    public ResourceHandle(Resource resource) {
        this.resource = resource;
    }

    /**
     * Every close() call is passed straight to the wrapped resource.
     */
    @Override
    public final void close() {
        resource.close();
    }
}
