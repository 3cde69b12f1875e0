#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Extracts each AAR of target/aars: its classes.jar and libs/*.jar into target/classes
   (target/test-aars into target/test-classes), its res/ into target/aar-res/<name>/.
2. Copies src/main/java less the files of left-out-sources.txt, and each stubs/<name>/java, to
   target/filtered-src; each stubs/<name>/resources goes to target/classes.
3. Links src/main/res with every AAR's res through Debian's aapt into target/resources.ap_,
   writes the app's R and an R class for each library package (non-final ints at the linked
   values), and the class-path file that tells Robolectric where the apk and manifest are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
FILTERED = os.path.join(TARGET, 'filtered-src')
AAR_RES = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated-r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'mx.selvira.durango'


def extract_aars(aar_dir, classes_dir, res_dir):
    """Explodes the jars of each AAR into classes_dir; returns [(package, res path, R.txt text)]."""
    libs = []
    if not os.path.isdir(aar_dir):
        return libs
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for item in jar.infolist():
                            if item.is_dir() or item.filename.startswith('META-INF/') and not item.filename.endswith('.kotlin_module'):
                                continue
                            jar.extract(item, classes_dir)
            symbols = aar.read('R.txt').decode('utf-8') if 'R.txt' in aar.namelist() else ''
            res_entries = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            res_path = None
            if res_entries:
                res_path = os.path.join(res_dir, base)
                shutil.rmtree(res_path, ignore_errors=True)
                for entry in res_entries:
                    aar.extract(entry, res_path)
                res_path = os.path.join(res_path, 'res')
                normalise_res(res_path)
            libs.append((package, res_path, symbols))
    return libs


def normalise_res(res):
    """Rewrites AAPT2-only syntax of an AAR's res so that aapt1 (API 29 framework) links it."""
    for folder in os.listdir(res):
        if re.search(r'-v3\d', folder):
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if folder.startswith('values') and file.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            if folder.startswith('values'):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                new = new.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" name="\1">\2</item>', new)
            else:
                new = re.sub(r'(?<![+\w])@id/([\w.]+)', r'@+id/\1', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def copy_sources():
    left_out = set()
    list_file = os.path.join(ROOT, 'left-out-sources.txt')
    if os.path.exists(list_file):
        for line in open(list_file, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                left_out.add(line)
    shutil.rmtree(FILTERED, ignore_errors=True)
    count = 0
    for folder, _, files in os.walk(SRC):
        for file in files:
            path = os.path.join(folder, file)
            rel = os.path.relpath(path, ROOT)
            if rel in left_out:
                continue
            dest = os.path.join(FILTERED, os.path.relpath(path, SRC))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
            count += 1
    stubs = os.path.join(ROOT, 'stubs')
    for name in sorted(os.listdir(stubs)) if os.path.isdir(stubs) else []:
        for kind, dest_root in (('java', FILTERED), ('resources', os.path.join(TARGET, 'classes'))):
            folder = os.path.join(stubs, name, kind)
            if os.path.isdir(folder):
                shutil.copytree(folder, dest_root, dirs_exist_ok=True)
    print('resources.py: %d source files to compile, %d left out' % (count, len(left_out)))


def parse_symbols(text):
    """R.txt lines 'int type name value' / 'int[] styleable name { ... }' -> {(kind, type, name): value}."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[0], parts[1], parts[2])] = parts[3]
    return symbols


def write_r(package, symbols, linked, out_dir):
    by_type = {}
    for (kind, rtype, name) in symbols:
        value = linked.get((kind, rtype, name))
        if value is None:
            continue
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in sorted(by_type[rtype], key=lambda s: s[1]):
            lines.append('    public static %s %s = %s;' % (kind, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def link_resources(libs):
    apk = os.path.join(TARGET, 'resources.ap_')
    symbols_dir = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES]
    for _, res, _ in libs:
        if res:
            command += ['-S', res]
    command += ['-F', apk, '-J', os.path.join(TARGET, 'aapt-gen'), '--output-text-symbols', symbols_dir]
    os.makedirs(os.path.join(TARGET, 'aapt-gen'), exist_ok=True)
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('resources.py: aapt failed')
    linked = parse_symbols(open(os.path.join(symbols_dir, 'R.txt'), encoding='utf-8').read())
    shutil.rmtree(GEN, ignore_errors=True)
    # aapt1 rejects res/navigation: the graphs live in res/xml and R.navigation names them too.
    xml_dir = os.path.join(APP_RES, 'xml')
    for file in sorted(os.listdir(xml_dir)) if os.path.isdir(xml_dir) else []:
        name = file[:-4]
        if '<navigation' in open(os.path.join(xml_dir, file), encoding='utf-8').read():
            linked[('int', 'navigation', name)] = linked[('int', 'xml', name)]
    write_r(APP_PACKAGE, linked, linked, FILTERED)
    done = {APP_PACKAGE}
    for package, _, text in libs:
        if package in done or not text:
            continue
        done.add(package)
        write_r(package, parse_symbols(text), linked, FILTERED)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as out:
        out.write('android_resource_apk=%s\n' % apk)
        out.write('android_merged_manifest=%s\n' % MANIFEST)
        out.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    # Fresh class folders each build, so no class of a file since left out or removed survives.
    classes = os.path.join(TARGET, 'classes')
    for folder in (classes, os.path.join(TARGET, 'test-classes')):
        shutil.rmtree(folder, ignore_errors=True)
        os.makedirs(folder)
    libs = extract_aars(os.path.join(TARGET, 'aars'), classes, AAR_RES)
    extract_aars(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'), os.path.join(TARGET, 'test-aar-res'))
    copy_sources()
    if os.path.exists(MANIFEST):
        link_resources(libs)


if __name__ == '__main__':
    main()
