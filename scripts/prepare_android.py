#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

usage: prepare_android.py BASEDIR BUILD_DIR [EXCLUDES]

1. Copies src/main/java to BUILD_DIR/src-main, leaving out EXCLUDES (comma-separated paths
   relative to src/main/java: the pom's temporary list of sources that do not compile yet).
2. Unpacks every AAR in BUILD_DIR/aars: classes.jar and libs/*.jar into BUILD_DIR/classes, and
   res/ into a copy rewritten for Debian's aapt v1.
3. Runs aapt over the app's res/ and every AAR's res/, writing R.java for the app and for each
   library package, and the resource package BUILD_DIR/resources.ap_ (assets included).
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_PACKAGE = 'com.norlelio.pavilionbj'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

base, build = sys.argv[1], sys.argv[2]
excludes = {e.strip() for e in (sys.argv[3] if len(sys.argv) > 3 else '').split(',') if e.strip()}


def copy_sources():
    src = os.path.join(base, 'src/main/java')
    dst = os.path.join(build, 'src-main')
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in excludes or f"com/norlelio/pavilionbj/{rel}" in excludes:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, f), os.path.join(dst, rel))


def aapt1_fix(path):
    """Rewrites the aapt2-only forms that aapt v1 rejects."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    orig = text
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    if text != orig:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


def unpack_aars():
    aars = os.path.join(build, 'aars')
    classes = os.path.join(build, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(build, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        aar = os.path.join(aars, name)
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + [
                    os.path.join(out, 'libs', j) for j in (os.listdir(os.path.join(out, 'libs'))
                                                            if os.path.isdir(os.path.join(out, 'libs')) else [])]:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                            if (e.endswith('.class') and not e.endswith('module-info.class')) or \
                                    e.endswith('.kotlin_module'):
                                z.extract(e, classes)
            for root, _, files in os.walk(os.path.join(out, 'res')):
                for f in files:
                    if f.endswith('.xml'):
                        aapt1_fix(os.path.join(root, f))
            open(stamp, 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package'))
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(build, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    ap = os.path.join(build, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(base, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted({p for p in packages if p != APP_PACKAGE})
    cmd += ['-I', FRAMEWORK, '-J', gen, '--custom-package', APP_PACKAGE,
            '--extra-packages', ':'.join(extra), '-F', ap]
    subprocess.run(cmd, check=True)
    # aapt writes the full R into every package: let each library R inherit the app's instead.
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r) as f:
        text = f.read()
    inner = re.findall(r'public static final class (\w+) \{', text)
    with open(app_r, 'w') as f:
        f.write(text.replace('public static final class', 'public static class'))
    for p in extra:
        lib_r = os.path.join(gen, *p.split('.'), 'R.java')
        body = ''.join(f'  public static final class {c} extends {APP_PACKAGE}.R.{c} {{}}\n' for c in inner)
        with open(lib_r, 'w') as f:
            f.write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
    return ap


def test_config(ap):
    d = os.path.join(build, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f"android_merged_manifest={os.path.join(base, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={ap}\n"
                f"android_custom_package={APP_PACKAGE}\n")


copy_sources()
res_dirs, packages = unpack_aars()
test_config(run_aapt(res_dirs, packages))
