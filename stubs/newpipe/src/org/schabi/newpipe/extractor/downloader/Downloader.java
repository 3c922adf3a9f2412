// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.downloader.Downloader (not served): the base type
// of the app's downloader. The app's subclass (unnamed.ResourceHolder, type 0) carries the GET/POST helpers and the
// OkHttp call itself, so this base declares nothing more.
package org.schabi.newpipe.extractor.downloader;

public abstract class Downloader {
}
