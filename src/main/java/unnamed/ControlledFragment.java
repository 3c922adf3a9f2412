/*
 * Registers itself with the owner's registry while started and unregisters on stop, so owner must
 * be set before onStart.
 */
package unnamed;

public final class ControlledFragment extends BaseFragment implements Lifecycled {
	public RegistryHolder owner;

	@Override
	public final void onStart() {
		owner.registry.register(this);
	}

	@Override
	public final void onStop() {
		owner.registry.unregister(this);
	}
}
