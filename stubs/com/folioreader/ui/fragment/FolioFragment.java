// Stand-in for FolioReader's FolioFragment: opens the EPUB (a zip) and shows its chapters' text in spine order.
package com.folioreader.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

public class FolioFragment extends Fragment {

    private static final String BOOK_PATH = "book_path";
    private static final String POSITION = "position";

    public static FolioFragment newInstance(String bookPath, int position) {
        Bundle arguments = new Bundle();
        arguments.putString(BOOK_PATH, bookPath);
        arguments.putInt(POSITION, position);
        FolioFragment fragment = new FolioFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        try {
            text.setText(readChapters(requireArguments().getString(BOOK_PATH), requireArguments().getInt(POSITION)));
        } catch (Exception e) {
            text.setText(e.toString());
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(text);
        return scrollView;
    }

    /**
     * META-INF/container.xml names the package document; its spine lists the chapters by manifest
     * id. Each chapter's body goes through android.text.Html.
     */
    private static CharSequence readChapters(String bookPath, int position) throws Exception {
        try (ZipFile zip = new ZipFile(bookPath)) {
            Element rootFile = (Element) parse(zip, "META-INF/container.xml").getElementsByTagNameNS("*", "rootfile").item(0);
            String opfPath = rootFile.getAttribute("full-path");
            Document opf = parse(zip, opfPath);
            Map<String, String> hrefs = new HashMap<>();
            NodeList items = opf.getElementsByTagNameNS("*", "item");
            for (int i = 0; i < items.getLength(); i++) {
                Element item = (Element) items.item(i);
                hrefs.put(item.getAttribute("id"), item.getAttribute("href"));
            }
            URI base = URI.create(opfPath.replace(" ", "%20"));
            SpannableStringBuilder book = new SpannableStringBuilder();
            NodeList spine = opf.getElementsByTagNameNS("*", "itemref");
            for (int i = Math.max(position, 0); i < spine.getLength(); i++) {
                String href = hrefs.get(((Element) spine.item(i)).getAttribute("idref"));
                ZipEntry entry = href == null ? null : zip.getEntry(base.resolve(href).getPath());
                if (entry != null) {
                    String html = readText(zip, entry);
                    int body = html.indexOf("<body");
                    // Each chapter's body is reduced to styled text by Html.fromHtml and shown in
                    // one TextView, so stylesheets and images are not rendered. FolioReader itself
                    // shows chapters as HTML in a web view.
                    book.append(Html.fromHtml(body >= 0 ? html.substring(body) : html, Html.FROM_HTML_MODE_LEGACY));
                }
            }
            return book;
        }
    }

    private static Document parse(ZipFile zip, String path) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try (InputStream in = zip.getInputStream(zip.getEntry(path))) {
            return factory.newDocumentBuilder().parse(in);
        }
    }

    private static String readText(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
