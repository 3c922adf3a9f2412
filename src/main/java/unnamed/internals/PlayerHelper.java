// from PlayerHelper.java, the AnimationSpecBase / VectorizedSpec members (a Compose animation spec's bounds and start/end values over MotionVector, lost library types) and a list observer's no-op onChanged (ObservedList): library internals merged into the class, no public counterpart; nothing in the app calls them
    @Override
    public int getMinValue() {
        return 0;
    }

    @Override
    public int getMaxValue() {
        return 0;
    }

    @Override
    public MotionVector resolveEnd(long start, MotionVector errorElement, MotionVector beforeValue, MotionVector afterValue) {
        return afterValue;
    }

    @Override
    public MotionVector resolveStart(long timestamp, MotionVector beforeValue, MotionVector afterValue, MotionVector errorElement) {
        // A negative timestamp picks the before value, and zero or later picks the after value.
        if (timestamp < 0L) {
            return beforeValue;
        }
        return afterValue;
    }

    public void onChanged(ObservedList list, int startPosition, int itemCount) {}

// from PlayerHelper.java, isSupportedName: a library filter's default answer (unidentified); nothing calls it
    public boolean isSupportedName(CharSequence charSequence) {
        return false;
    }
