// from ScreenBlock.java, kinds 2 to 4: the filmix, online and found route bodies (PlayerScreens.showFilmix, showOnline, showProviderPicker and their SeasonCallback, SummaryCallback, ProviderCallback kind 12: lost classes); they come back with the playback issues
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
		case 3:
			NavHostController progressSource$1 = (NavHostController)first;
			Context c$3 = (Context)second;
			AnimatedContentScope composeScope$5 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$5 = (NavBackStackEntry)tag;
			Composer composer$3 = (Composer)drill;
			Integer drillInt3 = (Integer)activity;
			composeScope$5.getClass();
			bundle$5.getClass();
			BaseBundle baseBundle$5 = bundle$5.getArguments();
			if (baseBundle$5 != null) {
				String id$2 = baseBundle$5.getString("id");
				if (id$2 != null) {
					int season$2 = baseBundle$5.getInt("season");
					Integer season$3 = season$2;
					if (season$2 == -1) {
						season$3 = null;
					}

					int episode$2 = baseBundle$5.getInt("episode");
					Integer episode$3 = episode$2;
					if (episode$2 == -1) {
						episode$3 = null;
					}

					String string$1 = baseBundle$5.getString("provider");
					if (string$1 == null) {
						string$1 = "";
					}

					String string$2 = baseBundle$5.getString("pick");
					if (string$2 == null) {
						string$2 = "";
					}

					String string$3 = null;
					// A blank pick yields no summary; a blank pickTitle falls back to the pick
					// itself.
					if (!StringsKt.isBlank(string$2)) {
						string$3 = string$2;
					}

					OnlineSummary onlineSummary = null;
					if (string$3 != null) {
						String string2 = baseBundle$5.getString("pickTitle");
						if (string2 == null) {
							string2 = "";
						}

						if (StringsKt.isBlank(string2)) {
							string2 = string$3;
						}

						onlineSummary = new OnlineSummary(string$2, string2);
					}

					long long2 = baseBundle$5.getLong("resume");
					String string3 = null;
					// A blank provider yields no progress. A blank title falls back to the
					// provider name, and a missing voice becomes empty.
					if (!StringsKt.isBlank(string$1)) {
						string3 = string$1;
					}

					OnlineProgress onlineProgress = null;
					if (string3 != null) {
						String string4 = baseBundle$5.getString("title");
						if (string4 == null) {
							string4 = "";
						}

						if (StringsKt.isBlank(string4)) {
							string4 = string$1;
						}

						String string5 = baseBundle$5.getString("voice");
						if (string5 == null) {
							string5 = "";
						}

						int quality$1 = baseBundle$5.getInt("quality");
						onlineProgress = new OnlineProgress(string3, string4, string5, quality$1, season$3, episode$3);
					}

					boolean _ol = composer$3.changed((Object)progressSource$1) | composer$3.changed((Object)c$3) | composer$3.changed(season$3) | composer$3.changed(episode$3) | composer$3.changed((Object) onlineProgress) | composer$3.changed(long2);
					Object lastVal$15 = composer$3.rememberedValue();
					if (_ol || lastVal$15 == sentinel) {
						lastVal$15 = new SummaryCallback(progressSource$1, season$3, episode$3, onlineProgress, long2, c$3);
						composer$3.updateRememberedValue(lastVal$15);
					}

					OnlineSummaryCompanion companion = OnlineSummary.Companion;
					PlayerScreens.showOnline(id$2, season$3, episode$3, onlineProgress, onlineSummary, (Function2) lastVal$15, (Composer) composer$3, 32768);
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
