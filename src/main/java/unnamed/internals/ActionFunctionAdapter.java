// from ActionFunctionAdapter.java, kind 13 (StateHolder clear): StateHolder here wraps a lost StateContent and has no state; nothing constructs this kind (only the seven-argument constructor could). Kinds 0-1 (search) and 2-3 (trailer open-external and finish; buildExternalIntent is TrailerActivity.createViewIntent) are back in their file.
            case 13:
                ((StateHolder) instance).state.setValue(null);
                return UnitValue.INSTANCE;
