// from ConstantResultFunction.java, kinds 0, 2, 4 and the default: casts to lost classes (wl3, ca1, n44, s64); nothing in the build constructs these kinds
            case 0: {
                wl3 value = (wl3) obj;
                return unit;
            }
            case 2: {
                ca1 value = (ca1) obj;
                return unit;
            }
            case 4:
                obj.getClass();
                return (n44) obj;
            default:
                ((s64) obj).getClass();
                return Boolean.TRUE;
