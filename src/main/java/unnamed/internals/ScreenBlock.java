// from ScreenBlock.java, kinds 1, 2 and 4: the torrents, filmix and found route bodies (PlayerScreens.showResume, showFilmix, showProviderPicker and their ResumeCallback, SeasonCallback, ProviderCallback: lost classes; kind 3, the online route, is back in ScreenBlock); they come back with the playback issues
		case 1:
			NavHostController s$1 = (NavHostController)first;
			Context c$1 = (Context)second;
			AnimatedContentScope scope$2 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$2 = (NavBackStackEntry)tag;
			Composer composer$1 = (Composer)drill;
			Integer drill2 = (Integer)activity;
			scope$2.getClass();
			bundle$2.getClass();
			// Without a bundle or an id, nothing is composed and unit is returned; the same holds
			// in cases 2, 3 and 5.
			BaseBundle baseBundle = bundle$2.getArguments();
			if (baseBundle != null) {
				String id = baseBundle.getString("id");
				if (id != null) {
					BaseBundle baseBundle$1 = bundle$2.getArguments();
					// -1 applies only if this later getBundle call returns null; a missing key
					// reads as 0 from getInt.
					int season = -1;
					if (baseBundle$1 != null) {
						season = baseBundle$1.getInt("season");
					}

					BaseBundle baseBundle$2 = bundle$2.getArguments();
					int episode = -1;
					if (baseBundle$2 != null) {
						episode = baseBundle$2.getInt("episode");
					}

					BaseBundle baseBundle$3 = bundle$2.getArguments();
					long long0 = (long)0;
					if (baseBundle$3 != null) {
						long0 = baseBundle$3.getLong("resume");
					}

					// All five captured values are keys, so changing any of them rebuilds the
					// resume callback.
					boolean _bm = composer$1.changed((Object)s$1) | composer$1.changed((Object)c$1) | composer$1.changed(season) | composer$1.changed(episode) | composer$1.changed(long0);
					Object lastVal$5 = composer$1.rememberedValue();
					if (_bm || lastVal$5 == sentinel) {
						lastVal$5 = new ResumeCallback(s$1, season, episode, long0, c$1);
						composer$1.updateRememberedValue(lastVal$5);
					}

					PlayerScreens.showResume(id, (Function3) lastVal$5, (Composer) composer$1, 0);
					return unit;
				}
			}
			return unit;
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
