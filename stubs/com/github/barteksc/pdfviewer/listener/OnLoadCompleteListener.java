// Stand-in for barteksc PdfViewer's OnLoadCompleteListener (the app implements it; no PDF view calls it).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int pageCount);
}
