// Stand-in for barteksc PdfViewer's OnPageErrorListener (the app implements it; no PDF view calls it).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
