// from PlayerEventHandler.java, the end of onPlaybackStateChanged: tells the torrent session on IO whether the player is ready; the lambda it launches (a three-argument ResumableLambda: torrent, ready flag, completion) is lost and nothing in the code tells what it does with the flag
        // This runs on every state change, not just the ones above. It tells the torrent session
        // whether the player is in the ready state.
        boolean isReady = playbackState == 3;
        TorrentPieceManager torrentSession = this.trackManager.torrentSession;
        if (torrentSession != null) {
            BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResumableLambda(torrentSession, isReady, null));
        }
