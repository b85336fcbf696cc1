// Stand-in for barteksc PdfViewer's OnPageChangeListener (the app implements it; no PDF view calls it).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
