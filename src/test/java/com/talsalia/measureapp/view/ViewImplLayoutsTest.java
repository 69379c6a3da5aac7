/*
 * Reads every view source under VIEWS with its comments stripped, keeps the classes that extend
 * ViewImpl, and inflates the layout named in each getLayoutId(). For each findViewById match in
 * initView(), it looks up the id in that layout and resolves the expected class from a cast, or
 * else from the assigned field's declared type. It then checks that the found view is an instance
 * of that class. Faults are collected across all sources and reported in one assertion. A second
 * test fills two track screens and reads back the working width shown in zuoyekuanfutv.
 */
package com.talsalia.measureapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.talsalia.measure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The old screens' layouts: each layout that a ViewImpl names in getLayoutId() inflates and holds every
 * view that its initView() finds, of the class that initView() casts it to (or of its field's type).
 * The names are read from the view sources, so a view class that changes is checked as it stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewImplLayoutsTest {

    /**
     * A relative path, so it resolves against the directory the tests run from.
     */
    static final Path VIEWS = Paths.get("src/main/java/com/talsalia/measureapp/view");
    /**
     * Group 1 is an optional cast, group 2 an optional receiver and group 3 the id name:
     * "(TextView) root.findViewById(R.id.name)" gives TextView, root and name.
     */
    static final Pattern FIND = Pattern.compile(
            "(?:\\(\\s*([\\w.]+)\\s*\\)\\s*)?\\(?\\s*(?:(\\w+)\\.)?findViewById\\(\\s*(?:[\\w.]+\\.)?R\\.id\\.(\\w+)\\s*\\)");
    /**
     * Anchored at the end of the text before a match, it catches "mTitle = (" or "mTitle =" and
     * takes the variable name.
     */
    static final Pattern ASSIGNED = Pattern.compile("(\\w+)\\s*=\\s*\\(?\\s*$");
    static final String[] PACKAGES = {"android.widget.", "android.view.", "android.webkit.", "java.lang."};

    @Test
    public void everyViewImplLayoutHoldsTheViewsItsInitViewFinds() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        int checked = 0;
        List<Path> sources;
        try (Stream<Path> walk = Files.walk(VIEWS)) {
            sources = walk.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList());
        }
        for (Path source : sources) {
            String code = withoutComments(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
            // Files with no class extending ViewImpl are skipped without a fault.
            if (!Pattern.compile("class\\s+\\w+\\s+extends\\s+ViewImpl\\b").matcher(code).find()) {
                continue;
            }
            String name = source.getFileName().toString();
            // The lazy [^}]*? means R.layout must appear before the first closing brace after
            // getLayoutId() {.
            Matcher layout = Pattern.compile("getLayoutId\\(\\)\\s*\\{[^}]*?R\\.layout\\.(\\w+)").matcher(code);
            if (!layout.find()) {
                faults.add(name + ": no R.layout in getLayoutId()");
                continue;
            }
            View root;
            try {
                // The layout id is read by name through reflection on R.layout, and the view is
                // inflated with no parent and not attached.
                root = inflater.inflate(R.layout.class.getField(layout.group(1)).getInt(null), null, false);
            } catch (Exception | LinkageError e) {
                // Inflation errors arrive wrapped, so the loop walks to the innermost cause and
                // reports that.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": layout " + layout.group(1) + " does not inflate: " + cause);
                continue;
            }
            String initView = body(code, "void initView()");
            Matcher find = FIND.matcher(initView);
            while (find.find()) {
                String receiver = find.group(2);
                // A receiver that the source assigns from an inflate( call belongs to another
                // layout, so its ids are not looked up in this one.
                if (receiver != null && Pattern.compile("\\b" + receiver + "\\s*=[^;]*\\binflate\\(").matcher(code).find()) {
                    continue; // a view of another layout (a header, a popup)
                }
                String id = find.group(3);
                String type = find.group(1);
                if (type == null) {
                    // With no cast, only the text before the match is searched, so the assignment
                    // that leads into this findViewById is found.
                    Matcher assigned = ASSIGNED.matcher(initView.substring(0, find.start()));
                    type = assigned.find() ? declaredType(code, assigned.group(1)) : "View";
                }
                View view;
                try {
                    // An id name that R.id lacks throws NoSuchFieldException, which is reported
                    // just like an id absent from the layout.
                    view = root.findViewById(R.id.class.getField(id).getInt(null));
                } catch (NoSuchFieldException e) {
                    view = null;
                }
                Class<?> cls = null;
                for (String candidate : candidates(code, type)) {
                    // Only the first candidate that loads is kept, so the order set by
                    // candidates() decides which class wins.
                    cls = cls != null ? cls : load(candidate);
                }
                // Each match counts, whether or not it ends in a fault.
                checked++;
                if (view == null) {
                    faults.add(name + ": " + layout.group(1) + " has no " + id);
                } else if (cls == null) {
                    faults.add(name + ": class " + type + " of " + id + " not found");
                } else if (!cls.isInstance(view)) {
                    faults.add(name + ": " + id + " is a " + view.getClass().getName() + ", not a " + cls.getName());
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
        // The floor of 300 makes the test fail if the patterns stop matching and nothing is really
        // checked.
        assertTrue("no view was checked", checked > 300);
    }

    @Test
    public void trackViewsShowTheWorkingWidth() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // Each screen is created with the inflater before setData fills it, and the third argument
        // is expected back in zuoyekuanfutv with a fixed suffix.
        GuijiView_chezhu owner = new GuijiView_chezhu();
        owner.createView(inflater, null);
        owner.setData("1.5", "2", "3.2", "", "", "", "", "", "", "", "", "", "", "", "");
        assertEquals("3.2米", ((TextView) owner.findViewById(R.id.zuoyekuanfutv)).getText().toString());
        GuijiView_new track = new GuijiView_new();
        track.createView(inflater, null);
        track.setData("1.5", "2", "4.5", "", "", "", "", "", "", "", "", "", "", "");
        assertEquals("4.5米", ((TextView) track.findViewById(R.id.zuoyekuanfutv)).getText().toString());
    }

    static String withoutComments(String code) {
        // Block comments go first, so a // inside one cannot cut off the rest of its line.
        return code.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    }

    /** the body of the method whose signature is given, braces matched */
    static String body(String code, String signature) {
        // The returned text starts at the opening brace and ends just before its matching close;
        // if braces never balance, the rest of the code is returned.
        int start = code.indexOf('{', code.indexOf(signature));
        int depth = 0;
        for (int i = start; i < code.length(); i++) {
            char c = code.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                return code.substring(start, i);
            }
        }
        return code.substring(start);
    }

    static String declaredType(String code, String variable) {
        // It matches a capitalised type with optional generics, then any comma-listed names, then
        // the variable followed by ; = or ,. So "TextView a, mTitle;" gives TextView, and no match
        // falls back to View.
        Matcher m = Pattern.compile("\\b([A-Z][\\w.]*)(?:<[^;=()]*>)?\\s+(?:\\w+\\s*,\\s*)*" + variable + "\\b\\s*[;=,]").matcher(code);
        return m.find() ? m.group(1) : "View";
    }

    /** the names a type may stand for in this source: as written, imported, same package, android's */
    static List<String> candidates(String code, String type) {
        List<String> names = new ArrayList<>();
        if (type.contains(".")) {
            names.add(type);
        }
        // The type is put into the pattern as written, so an import ending in that simple name is
        // matched.
        Matcher imported = Pattern.compile("import\\s+([\\w.]+\\." + type + ")\\s*;").matcher(code);
        if (imported.find()) {
            names.add(imported.group(1));
        }
        Matcher pkg = Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(code);
        if (pkg.find()) {
            names.add(pkg.group(1) + "." + type);
        }
        // The android and java.lang packages come last, after the source's own package.
        for (String p : PACKAGES) {
            names.add(p + type);
        }
        return names;
    }

    static Class<?> load(String name) {
        try {
            // Passing false loads the class without running its static initializers; a failed link
            // counts as not found.
            return Class.forName(name, false, ViewImplLayoutsTest.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
