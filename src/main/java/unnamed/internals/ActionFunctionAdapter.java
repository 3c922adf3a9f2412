// from ActionFunctionAdapter.java, kinds 0-3 (search and next page on Refresher, trailer open-external and finish) and 13 (StateHolder clear): Refresher, SearchUiState, StateStore and TrailerActivity.buildExternalIntent are lost, TrailerActivity and StateHolder are not built; nothing constructs these kinds (only the unused seven-argument constructor could)
            case 0: {
                Refresher refresher = (Refresher) instance;
                String value = (String) refresher.queryState.getValue();
                // Queries shorter than two characters do not trigger a search.
                if (value.length() >= 2) {
                    refresher.search(value);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Refresher refresher = (Refresher) instance;
                StateStore uiState = refresher.uiState;
                // The next page loads only if the query has at least two characters, no load is
                // running, and the clock has reached nextLoadTime.
                if (refresher.currentQuery.length() >= 2 && !((SearchUiState) uiState.getValue()).loading
                        && System.currentTimeMillis() >= refresher.nextLoadTime) {
                    String query = refresher.currentQuery;
                    // page + 1 asks for the page after the one shown, for example page 3 after
                    // page 2.
                    refresher.loadPage(((SearchUiState) uiState.getValue()).page + 1, query);
                }
                return UnitValue.INSTANCE;
            }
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
