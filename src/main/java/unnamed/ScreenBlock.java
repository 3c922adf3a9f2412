package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import app.tv.kimix.data.model.CardReactions;
import app.tv.kimix.data.model.FilmixProgress;
import app.tv.kimix.data.model.OnlineProgress;
import app.tv.kimix.data.model.OnlineSummary;
import app.tv.kimix.data.model.OnlineSummaryCompanion;

/**
 * One class serves several composable bodies, and kind picks which one runs. Kinds 0 to 5 take
 * first as a ProgressSource and second as a Context, and they read their arguments from the
 * bundle. Any other kind takes first as CardReactions and second as a Callback. The four invoke
 * arguments are cast per kind, so a mismatched kind throws ClassCastException.
 */
public final class ScreenBlock implements ComposableFunction4 {
	public final byte kind;
	public final Object first;
	public final Object second;

	public ScreenBlock(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object coreFun, Object tag, Object drill, Object activity) {
		byte kind = this.kind;
		UnitValue unit = UnitValue.INSTANCE;
		ComposeHelpers sentinel = SentinelConstants.sentinelByte;
		Object second = this.second;
		Object first = this.first;

		switch(kind) {
		case 0:
			ProgressSource s = (ProgressSource)first;
			Context c = (Context)second;
			ComposeScope composeScope = (ComposeScope)coreFun;
			BundleHolder bundle = (BundleHolder)tag;
			UiComposer composer = (UiComposer)drill;
			Integer drillStack = (Integer)activity;
			composeScope.getClass();
			bundle.getClass();
			// Every remembered callback follows one rule. rememberedValue takes no key, so slots
			// are read by call position. A slot is rebuilt when any listed input changed, or when
			// it still holds the sentinel because nothing was stored yet. Adding, removing or
			// reordering blocks within a case shifts every later slot.
			boolean _i = composer.changed((Object)s);
			Object lastVal = composer.rememberedValue();
			if (_i || lastVal == sentinel) {
				lastVal = new ProgressListenerA(s, (byte) 0);
				composer.updateRememberedValue(lastVal);
			}

			Callback callback = (Callback) lastVal;
			boolean _mi = composer.changed((Object)s);
			Object lastVal$1 = composer.rememberedValue();
			if (_mi || lastVal$1 == sentinel) {
				lastVal$1 = new ProgressListenerB(s, (byte) 0);
				composer.updateRememberedValue(lastVal$1);
			}

			Action action = (Action) lastVal$1;
			// This callback captures the Context too, so a new Context also rebuilds it.
			boolean _ac = composer.changed((Object)s) | composer.changed((Object)c);
			Object lastVal$2 = composer.rememberedValue();
			if (_ac || lastVal$2 == sentinel) {
				lastVal$2 = new ContextCallbackA(s, c, (byte) 15);
				composer.updateRememberedValue(lastVal$2);
			}

			BiCallback function2 = (BiCallback) lastVal$2;
			boolean _ch = composer.changed((Object)s);
			Object lastVal$3 = composer.rememberedValue();
			if (_ch || lastVal$3 == sentinel) {
				lastVal$3 = new ComposeLambda(s, (byte) 4);
				composer.updateRememberedValue(lastVal$3);
			}

			ComposeFunction composeFunction = (ComposeFunction) lastVal$3;
			boolean _rc = composer.changed((Object)s);
			Object lastVal$4 = composer.rememberedValue();
			if (_rc || lastVal$4 == sentinel) {
				lastVal$4 = new ProgressListenerA(s, (byte) 1);
				composer.updateRememberedValue(lastVal$4);
			}

			PlayerScreens.showOverview(callback, action, function2, composeFunction, (Callback)lastVal$4, (UiComposer) composer, 0);
			return unit;
		case 1:
			ProgressSource s$1 = (ProgressSource)first;
			Context c$1 = (Context)second;
			ComposeScope scope$2 = (ComposeScope)coreFun;
			BundleHolder bundle$2 = (BundleHolder)tag;
			UiComposer composer$1 = (UiComposer)drill;
			Integer drill2 = (Integer)activity;
			scope$2.getClass();
			bundle$2.getClass();
			// Without a bundle or an id, nothing is composed and unit is returned; the same holds
			// in cases 2, 3 and 5.
			BaseBundle baseBundle = bundle$2.getBundle();
			if (baseBundle != null) {
				String id = baseBundle.getString("id");
				if (id != null) {
					BaseBundle baseBundle$1 = bundle$2.getBundle();
					// -1 applies only if this later getBundle call returns null; a missing key
					// reads as 0 from getInt.
					int season = -1;
					if (baseBundle$1 != null) {
						season = baseBundle$1.getInt("season");
					}

					BaseBundle baseBundle$2 = bundle$2.getBundle();
					int episode = -1;
					if (baseBundle$2 != null) {
						episode = baseBundle$2.getInt("episode");
					}

					BaseBundle baseBundle$3 = bundle$2.getBundle();
					long long0 = (long)0;
					if (baseBundle$3 != null) {
						long0 = baseBundle$3.getLong("resume");
					}

					// All five captured values are keys, so changing any of them rebuilds the
					// resume callback.
					boolean _bm = composer$1.changed((Object)s$1) | composer$1.changed((Object)c$1) | composer$1.changedInt(season) | composer$1.changedInt(episode) | composer$1.changedLong(long0);
					Object lastVal$5 = composer$1.rememberedValue();
					if (_bm || lastVal$5 == sentinel) {
						lastVal$5 = new ResumeCallback(s$1, season, episode, long0, c$1);
						composer$1.updateRememberedValue(lastVal$5);
					}

					PlayerScreens.showResume(id, (ComposeFunction) lastVal$5, (UiComposer) composer$1, 0);
					return unit;
				}
			}
			return unit;
		case 2:
			ProgressSource progressSource = (ProgressSource)first;
			Context s$4 = (Context)second;
			ComposeScope scope$6 = (ComposeScope)coreFun;
			BundleHolder bundle$6 = (BundleHolder)tag;
			UiComposer composer$2 = (UiComposer)drill;
			Integer drill3 = (Integer)activity;
			scope$6.getClass();
			bundle$6.getClass();
			BaseBundle baseBundle$4 = bundle$6.getBundle();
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

					boolean _ed = composer$2.changed((Object)progressSource) | composer$2.changed((Object)s$4) | composer$2.changedObject(drillInt3) | composer$2.changedObject(drillInt4) | composer$2.changedLong(long1);
					Object lastVal$9 = composer$2.rememberedValue();
					if (_ed || lastVal$9 == sentinel) {
						lastVal$9 = new SeasonCallback(progressSource, drillInt3, drillInt4, long1, s$4);
						composer$2.updateRememberedValue(lastVal$9);
					}

					PlayerScreens.showFilmix(id$1, drillInt3, drillInt4, filmixProgress, (BiCallback) lastVal$9, (UiComposer) composer$2, 0);
					return unit;
				}
			}
			return unit;
		case 3:
			ProgressSource progressSource$1 = (ProgressSource)first;
			Context c$3 = (Context)second;
			ComposeScope composeScope$5 = (ComposeScope)coreFun;
			BundleHolder bundle$5 = (BundleHolder)tag;
			UiComposer composer$3 = (UiComposer)drill;
			Integer drillInt3 = (Integer)activity;
			composeScope$5.getClass();
			bundle$5.getClass();
			BaseBundle baseBundle$5 = bundle$5.getBundle();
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
					if (!TextChecks.isBlank(string$2)) {
						string$3 = string$2;
					}

					OnlineSummary onlineSummary = null;
					if (string$3 != null) {
						String string2 = baseBundle$5.getString("pickTitle");
						if (string2 == null) {
							string2 = "";
						}

						if (TextChecks.isBlank(string2)) {
							string2 = string$3;
						}

						onlineSummary = new OnlineSummary(string$2, string2);
					}

					long long2 = baseBundle$5.getLong("resume");
					String string3 = null;
					// A blank provider yields no progress. A blank title falls back to the
					// provider name, and a missing voice becomes empty.
					if (!TextChecks.isBlank(string$1)) {
						string3 = string$1;
					}

					OnlineProgress onlineProgress = null;
					if (string3 != null) {
						String string4 = baseBundle$5.getString("title");
						if (string4 == null) {
							string4 = "";
						}

						if (TextChecks.isBlank(string4)) {
							string4 = string$1;
						}

						String string5 = baseBundle$5.getString("voice");
						if (string5 == null) {
							string5 = "";
						}

						int quality$1 = baseBundle$5.getInt("quality");
						onlineProgress = new OnlineProgress(string3, string4, string5, quality$1, season$3, episode$3);
					}

					boolean _ol = composer$3.changed((Object)progressSource$1) | composer$3.changed((Object)c$3) | composer$3.changedObject(season$3) | composer$3.changedObject(episode$3) | composer$3.changed((Object) onlineProgress) | composer$3.changedLong(long2);
					Object lastVal$15 = composer$3.rememberedValue();
					if (_ol || lastVal$15 == sentinel) {
						lastVal$15 = new SummaryCallback(progressSource$1, season$3, episode$3, onlineProgress, long2, c$3);
						composer$3.updateRememberedValue(lastVal$15);
					}

					OnlineSummaryCompanion companion = OnlineSummary.Companion;
					PlayerScreens.showOnline(id$2, season$3, episode$3, onlineProgress, onlineSummary, (BiCallback) lastVal$15, (UiComposer) composer$3, 32768);
					return unit;
				}
			}
			return unit;
		case 4:
			ProgressSource s$7 = (ProgressSource)first;
			Context c$4 = (Context)second;
			ComposeScope composeScope$11 = (ComposeScope)coreFun;
			BundleHolder bundle$8 = (BundleHolder)tag;
			UiComposer composer$4 = (UiComposer)drill;
			Integer drill4 = (Integer)activity;
			composeScope$11.getClass();
			bundle$8.getClass();
			// Unlike the other cases, no id is required. Missing strings become empty, and a
			// missing serial flag reads as false.
			BaseBundle baseBundle$6 = bundle$8.getBundle();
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

				PlayerScreens.showProviderPicker(string$4, string$5, string$6, string$7, bl, (Callback) lastVal$17, (UiComposer) composer$4, 0);
				return unit;
			}
			return unit;
		case 5:
			ProgressSource progressSource$4 = (ProgressSource)first;
			Context c$6 = (Context)second;
			ComposeScope composeScope$14 = (ComposeScope)coreFun;
			BundleHolder bundle$11 = (BundleHolder)tag;
			UiComposer composer$6 = (UiComposer)drill;
			Integer drill6 = (Integer)activity;
			composeScope$14.getClass();
			bundle$11.getClass();
			BaseBundle baseBundle$7 = bundle$11.getBundle();
			if (baseBundle$7 != null) {
				String id$3 = baseBundle$7.getString("id");
				if (id$3 != null) {
					// Five callbacks are remembered in this fixed order before the pane is
					// composed.
					boolean _cp = composer$6.changed((Object) progressSource$4);
					Object lastVal$19 = composer$6.rememberedValue();
					if (_cp || lastVal$19 == sentinel) {
						lastVal$19 = new SelectCallbackA(progressSource$4, (byte) 2);
						composer$6.updateRememberedValue(lastVal$19);
					}

					Callback callback2 = (Callback) lastVal$19;
					boolean _fp = composer$6.changed((Object) progressSource$4);
					Object lastVal$2_ = composer$6.rememberedValue();
					if (_fp || lastVal$2_ == sentinel) {
						lastVal$2_ = new SelectCallbackA(progressSource$4, (byte) 3);
						composer$6.updateRememberedValue(lastVal$2_);
					}

					Callback callback3 = (Callback) lastVal$2_;
					boolean _rj = composer$6.changed((Object) progressSource$4) | composer$6.changed((Object) c$6);
					Object lastVal$2$ = composer$6.rememberedValue();
					if (_rj || lastVal$2$ == sentinel) {
						lastVal$2$ = new ContextCallbackB(progressSource$4, c$6, (byte) 8);
						composer$6.updateRememberedValue(lastVal$2$);
					}

					BiCallback function2$1 = (BiCallback) lastVal$2$;
					boolean _ck = composer$6.changed((Object) progressSource$4);
					Object lastVal$2__ = composer$6.rememberedValue();
					if (_ck || lastVal$2__ == sentinel) {
						lastVal$2__ = new CardSelectHandler(progressSource$4, (byte) 1);
						composer$6.updateRememberedValue(lastVal$2__);
					}

					ComposeFunction composeFunction$3 = (ComposeFunction) lastVal$2__;
					boolean _sga = composer$6.changed((Object) progressSource$4);
					Object lastVal$2___ = composer$6.rememberedValue();
					if (_sga || lastVal$2___ == sentinel) {
						lastVal$2___ = new ConnectionCallback(progressSource$4, (byte) 19);
						composer$6.updateRememberedValue(lastVal$2___);
					}

					UiHelpersKt.CommentsPane(id$3, callback2, callback3, function2$1, composeFunction$3, (Action) lastVal$2___, null, (UiComposer) composer$6, 0);
					return unit;
				}
			}
			return unit;
		default:
			CardReactions cardReactions = (CardReactions)first;
			Callback cb = (Callback)second;
			ReactionScope scope2 = (ReactionScope)coreFun;
			// In this branch, tag is the item index and activity holds the caller's change flags.
			int index = (Integer)tag;
			UiComposer composer2 = (UiComposer)drill;
			int drill7 = (Integer)activity;
			scope2.getClass();
			// mark whether the index argument changed since the last composition
			if ((drill7 & 48) == 0) {
				// Bit 32 records a changed index and bit 16 an unchanged one; either bit already
				// set means the caller decided.
				drill7 |= composer2.changedInt(index) ? '\u0020' : '\u0010';
			}

			// The body may be skipped only when flags & 145 equals 144. Flags 144 may skip, while
			// 160 gives 128 and always runs. Skipping keeps the previous output via
			// skipToGroupEnd.
			if (composer2.shouldExecute(drill7 & 1, (drill7 & 145) != 144)) {
				// index must lie within ReactionType.entries, or get throws
				// IndexOutOfBoundsException.
				ReactionType type = (ReactionType) ReactionType.entries.get(index);
				Integer integer = (Integer) cardReactions.counts.get(type.key);
				// A reaction with no entry in counts shows zero.
				int count = integer != null ? integer : 0;
				boolean selected = ValueChecks.contains(cardReactions.selected, type.key);
				// Keyed on the callback and the reaction's ordinal, since the handler captures
				// both.
				boolean _kt = composer2.changedObject(cb) | composer2.changedInt(type.ordinal());
				Object lastVal3 = composer2.rememberedValue();
				if (_kt || lastVal3 == sentinel) {
					lastVal3 = new ReactionCallback(cb, type, (byte) 8);
					composer2.updateRememberedValue(lastVal3);
				}

				PlayerScreens.showReaction((Action) lastVal3, selected, LambdaFactory.composableLambda(-1801002756, new ReactionContent(type, count, (byte) 0), composer2), (UiComposer) composer2, 384);
			} else {
				composer2.skipToGroupEnd();
			}
			return unit;
		}
	}
}
