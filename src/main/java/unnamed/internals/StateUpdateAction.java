// from StateUpdateAction.java, kind 23's read of the voice-search config (its value is unused): SpeechInput and SpeechConfig are lost classes
                SpeechConfig config = SpeechInput.config;
