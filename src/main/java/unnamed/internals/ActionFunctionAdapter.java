// from ActionFunctionAdapter.java, kinds 2-3 (trailer open-external and finish) and 13 (StateHolder clear): TrailerActivity.buildExternalIntent is lost, TrailerActivity and StateHolder are not built; nothing constructs these kinds (only the seven-argument constructor could). Kinds 0-1 (search) are back in their file.
            case 2: {
                TrailerActivity activity = (TrailerActivity) instance;
                Object outcome;
                // A failed launch is caught as a FailureResult. The activity then stays open and
                // the error is logged instead of thrown.
                try {
                    activity.startActivity(activity.buildExternalIntent());
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                if (!(outcome instanceof FailureResult)) {
                    activity.finish();
                }
                Throwable error = Results.exceptionOrNull(outcome);
                if (error != null) {
                    Log.w("Kimix",
                            "\u0422\u0440\u0435\u0439\u043b\u0435\u0440: \u0432\u043d\u0435\u0448\u043d\u0435\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b\u043e\u0441\u044c",
                            error);
                }
                return UnitValue.INSTANCE;
            }
            case 3:
                ((TrailerActivity) instance).finish();
                return UnitValue.INSTANCE;
            case 13:
                ((StateHolder) instance).state.setValue(null);
                return UnitValue.INSTANCE;
