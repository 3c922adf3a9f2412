// from ActionInvoker.java, case 0, clears the state of a ValueHolder receiver: that ValueHolder (a class with a `state` field) is lost, and the ValueHolder other files use is an unrelated interface
            case 0:
                ((ValueHolder) receiver).state.setValue(null);
                return unit;
// from ActionInvoker.java, case 2, returns refresh() of a Refreshable receiver: Refreshable is a lost class of unknown owner, and nothing builds this kind
            case 2:
                return ((Refreshable) receiver).refresh();
