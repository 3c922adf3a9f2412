// from ScreenBlock.java, kind 4: the found route's body (PlayerScreens.showProviderPicker and ProviderCallback kind 12: lost classes; kinds 1, 2 and 3, the torrents, filmix and online routes, are back in ScreenBlock); it comes back with the sources search
		case 4:
			NavHostController s$7 = (NavHostController)first;
			Context c$4 = (Context)second;
			AnimatedContentScope composeScope$11 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$8 = (NavBackStackEntry)tag;
			Composer composer$4 = (Composer)drill;
			Integer drill4 = (Integer)activity;
			composeScope$11.getClass();
			bundle$8.getClass();
			// Unlike the other cases, no id is required. Missing strings become empty, and a
			// missing serial flag reads as false.
			BaseBundle baseBundle$6 = bundle$8.getArguments();
			if (baseBundle$6 != null) {
				String string$4 = baseBundle$6.getString("provider");
				if (string$4 == null) {
					string$4 = "";
				}

				String string$5 = baseBundle$6.getString("ref");
				if (string$5 == null) {
					string$5 = "";
				}

				String string$6 = baseBundle$6.getString("title");
				if (string$6 == null) {
					string$6 = "";
				}

				String string$7 = baseBundle$6.getString("providerTitle");
				if (string$7 == null) {
					string$7 = "";
				}

				boolean bl = baseBundle$6.getBoolean("serial");
				boolean _bi = composer$4.changed((Object) s$7) | composer$4.changed((Object) c$4);
				Object lastVal$17 = composer$4.rememberedValue();
				if (_bi || lastVal$17 == sentinel) {
					lastVal$17 = new ProviderCallback(s$7, c$4, (byte) 12);
					composer$4.updateRememberedValue(lastVal$17);
				}

				PlayerScreens.showProviderPicker(string$4, string$5, string$6, string$7, bl, (Function1) lastVal$17, (Composer) composer$4, 0);
				return unit;
			}
			return unit;
