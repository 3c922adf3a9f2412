// from ScreenBlock.java, kinds 2 and 4: the filmix and found route bodies (PlayerScreens.showFilmix, showProviderPicker and their SeasonCallback, ProviderCallback kind 12: lost classes; kinds 1 and 3, the torrents and online routes, are back in ScreenBlock); they come back with the playback issues
		case 2:
			NavHostController progressSource = (NavHostController)first;
			Context s$4 = (Context)second;
			AnimatedContentScope scope$6 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$6 = (NavBackStackEntry)tag;
			Composer composer$2 = (Composer)drill;
			Integer drill3 = (Integer)activity;
			scope$6.getClass();
			bundle$6.getClass();
			BaseBundle baseBundle$4 = bundle$6.getArguments();
			if (baseBundle$4 != null) {
				String id$1 = baseBundle$4.getString("id");
				if (id$1 != null) {
					int season$1 = baseBundle$4.getInt("season");
					Integer drillInt3 = season$1;
					// -1 marks an absent season and is passed on as null; a missing key reads as
					// 0, not -1.
					if (season$1 == -1) {
						drillInt3 = null;
					}

					int episode$1 = baseBundle$4.getInt("episode");
					Integer drillInt4 = episode$1;
					if (episode$1 == -1) {
						drillInt4 = null;
					}

					int post = baseBundle$4.getInt("post");
					long long1 = baseBundle$4.getLong("resume");
					Number number1 = post;
					// A post of zero or less means no progress object; voice and quality are read
					// only when one is built.
					if (post <= 0) {
						number1 = null;
					}

					FilmixProgress filmixProgress = null;
					if (number1 != null) {
						int post2 = number1.intValue();
						String string = baseBundle$4.getString("voice");
						if (string == null) {
							string = "";
						}

						int quality = baseBundle$4.getInt("quality");
						filmixProgress = new FilmixProgress(post2, string, quality, drillInt3, drillInt4);
					}

					boolean _ed = composer$2.changed((Object)progressSource) | composer$2.changed((Object)s$4) | composer$2.changed(drillInt3) | composer$2.changed(drillInt4) | composer$2.changed(long1);
					Object lastVal$9 = composer$2.rememberedValue();
					if (_ed || lastVal$9 == sentinel) {
						lastVal$9 = new SeasonCallback(progressSource, drillInt3, drillInt4, long1, s$4);
						composer$2.updateRememberedValue(lastVal$9);
					}

					PlayerScreens.showFilmix(id$1, drillInt3, drillInt4, filmixProgress, (Function2) lastVal$9, (Composer) composer$2, 0);
					return unit;
				}
			}
			return unit;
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
