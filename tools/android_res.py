#!/usr/bin/env python3
"""Android resources for a Maven + Robolectric build, with Debian's aapt2/aapt (framework-res API 29).

From the tested prototype (shared/recipe), with the app's R copied under its application id.
usage: android_res.py BASEDIR BUILDDIR ANDROID_ALL_JAR [FRAMEWORK_RES_APK]
  expects the AARs unzipped in BUILDDIR/aars/<name>/ (AndroidManifest.xml, res/, classes.jar)
  writes  BUILDDIR/generated-sources/aapt/**/R.java  (app + one R per AAR package, same ids)
          BUILDDIR/android-resources.apk             (resources APK for Robolectric binary mode)
          BUILDDIR/test-classes/com/android/tools/test_config.properties
"""
import os, re, shutil, subprocess, sys

base, build, android_all = sys.argv[1:4]
fw = sys.argv[4] if len(sys.argv) > 4 else "/usr/share/android-framework-res/framework-res.apk"
FW_API = 29  # Debian bookworm's android-framework-res
MIN_SDK, TARGET_SDK = "21", "35"
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
aars, work = os.path.join(build, "aars"), os.path.join(build, "aapt2")
gen = os.path.join(build, "generated-sources", "aapt")
apk = os.path.join(build, "android-resources.apk")
shutil.rmtree(work, ignore_errors=True); shutil.rmtree(gen, ignore_errors=True)
os.makedirs(work); os.makedirs(gen)

def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"FAILED: {' '.join(cmd)}\n{r.stdout}{r.stderr}")
    return r.stdout

# -- 1. copy each AAR's res; expand <macro> (Android 12 aapt2 feature) that aapt2 2.19 rejects ---
MACRO_DEF = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
libs = []  # (name, package, resdir)
for name in sorted(os.listdir(aars)):
    d = os.path.join(aars, name)
    src = os.path.join(d, "res")
    if not (os.path.isdir(src) and os.listdir(src)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
    dst = os.path.join(work, "res", name)
    shutil.copytree(src, dst)
    # <macro> (aapt2 of Android 12+) -> expand @macro/x refs inline, drop the definitions
    files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        for m in MACRO_DEF.finditer(open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    if macros:
        def expand(v, depth=0):
            return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
        for f in files:
            t = open(f, encoding="utf-8").read()
            if "macro" in t:
                t = expand(MACRO_DEF.sub("", t))
                open(f, "w", encoding="utf-8").write(t)
    libs.append((name, pkg, dst))

# -- 2. framework resources newer than API 29 that the AARs use (android:lStar, @android:color/system_*)
#       -> a tiny 'android' package (built with aapt -x, id 0x01) holding them at their real ids, taken
#       from android.R in android-all; linked with a second -I. At run time the real API-35 values apply.
have = set(re.findall(r"resource 0x01\w+ (\w+/[\w.]+)", run("aapt2", "dump", "resources", fw)))
used = set()
for _, _, dst in libs:
    for r, _, fs in os.walk(dst):
        for f in fs:
            if f.endswith(".xml"):
                t = open(os.path.join(r, f), encoding="utf-8").read()
                used |= {"attr/" + n for n in re.findall(r'(?:name="android:|\sandroid:)(\w+)', t)}
                used |= set(re.findall(r"[@?]android:(\w+/[\w.]+)", t))
missing = sorted(used - have)
consts = {}
for typ in sorted({m.split("/")[0] for m in missing}):
    out = subprocess.run(["javap", "-constants", "-cp", android_all, f"android.R${typ}"], capture_output=True, text=True).stdout
    consts[typ] = dict(re.findall(r"int (\w+) = (-?\d+);", out))
PLACEHOLDER = {"attr": "<attr name=\"{n}\"{fmt}/>", "color": "<color name=\"{n}\">#00000000</color>",
               "dimen": "<dimen name=\"{n}\">0dp</dimen>", "string": "<string name=\"{n}\"></string>",
               "integer": "<integer name=\"{n}\">0</integer>", "bool": "<bool name=\"{n}\">false</bool>",
               "style": "<style name=\"{n}\"/>"}
includes, ext_entries, unknown = ["-I", fw], [], []
for m in missing:
    typ, n = m.split("/")
    rid = consts.get(typ, {}).get(n.replace(".", "_"))
    if rid is None or typ not in PLACEHOLDER:
        unknown.append(m)
        continue
    fmt = ' format="float"' if n == "lStar" else ""
    ext_entries.append(PLACEHOLDER[typ].format(n=n, fmt=fmt))
    ext_entries.append(f'<public type="{typ}" name="{n}" id="{int(rid) & 0xffffffff:#010x}"/>')
if unknown:
    print("warning: not in android.R of android-all, left for aapt2 to report: " + " ".join(unknown))
if ext_entries:
    ext = os.path.join(work, "android-ext")
    os.makedirs(os.path.join(ext, "res", "values"))
    open(os.path.join(ext, "AndroidManifest.xml"), "w").write('<manifest package="android"/>\n')
    open(os.path.join(ext, "res", "values", "ext.xml"), "w").write("<resources>\n" + "\n".join(ext_entries) + "\n</resources>\n")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(ext, "AndroidManifest.xml"),
        "-S", os.path.join(ext, "res"), "-F", os.path.join(work, "android-ext.apk"))
    includes += ["-I", os.path.join(work, "android-ext.apk")]
    print(f"android-ext: {len(ext_entries) // 2} framework resources newer than API {FW_API}: "
          + " ".join(sorted({m.split('/')[0] for m in missing})))

# -- 3. aapt2 compile + link: libraries as overlays, app last ----------------------------------
flats = []
for name, _, dst in libs + [("app", None, os.path.join(base, "src", "main", "res"))]:
    z = os.path.join(work, name + ".zip")
    run("aapt2", "compile", "--dir", dst, "-o", z)
    flats += ["-R", z]
symbols = os.path.join(work, "R.txt")
assets = os.path.join(base, "src", "main", "assets")
run("aapt2", "link", "-o", apk, *includes, "--manifest", manifest,
    *flats, *(["-A", assets] if os.path.isdir(assets) else []), "--auto-add-overlay", "--java", gen, "--output-text-symbols", symbols,
    "--min-sdk-version", MIN_SDK, "--target-sdk-version", TARGET_SDK, "--no-version-vectors")

# -- 3a. the app's R also under the application id (BuildConfig.APPLICATION_ID), which some files import
app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
app_id = re.search(r'APPLICATION_ID = "([^"]+)"', open(os.path.join(base, "src", "main", "java", *app_pkg.split("."), "BuildConfig.java")).read()).group(1)
if app_id != app_pkg:
    out = os.path.join(gen, *app_id.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write(open(app_r).read().replace(f"package {app_pkg};", f"package {app_id};", 1))

# -- 3b. one R class per AAR package, holding only the symbols in that AAR's R.txt, with the app's ids
#        (aapt2 --extra-packages would copy every resource into every package: 2M lines, slow javac)
LINE = re.compile(r"(int(?:\[\])?) (\w+) (\w+) (.*)")
ids = {}
for line in open(symbols):
    m = LINE.match(line.strip())
    if m:
        ids[(m.group(1), m.group(2), m.group(3))] = m.group(4)
done, unresolved = set(), 0
for name in sorted(os.listdir(aars)):
    rtxt, man = os.path.join(aars, name, "R.txt"), os.path.join(aars, name, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in done or pkg == app_pkg:
        continue
    done.add(pkg)
    bytype = {}
    for line in open(rtxt):
        m = LINE.match(line.strip())
        if not m:
            continue
        kind, typ, sym = m.group(1), m.group(2), m.group(3)
        val = ids.get((kind, typ, sym))
        if val is None:
            unresolved += 1
            val = "{ }" if kind == "int[]" else "0"
        bytype.setdefault(typ, []).append((kind, sym, val))
    out = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, entries in sorted(bytype.items()):
            f.write(f"  public static final class {typ} {{\n")
            for kind, sym, val in entries:
                v = "{" + val.strip("{} ") + "}" if kind == "int[]" else val
                f.write(f"    public static final {kind} {sym} = {v};\n")
            f.write("  }\n")
        f.write("}\n")
if unresolved:
    print(f"warning: {unresolved} AAR R.txt symbols have no linked resource -> id 0")

# -- 4. Robolectric binary-resources config ---------------------------------------------------
cfg = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\n"
            f"android_merged_manifest={manifest}\n"
            f"android_custom_package={app_pkg}\n")
n = sum(1 for r, _, fs in os.walk(gen) for f in fs if f == "R.java")
print(f"aapt2: {len(libs)} AAR res dirs, {n} R.java, {apk} {os.path.getsize(apk)} bytes")
