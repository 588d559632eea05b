"""Copies a library's res/ folder, leaving out items and attributes that name framework attributes
(android:xyz) which the framework-res.apk given does not hold: Debian's aapt links against API 29.
<id name="x"/>, which it does not read, is written as <item name="x" type="id"/>."""
import os, re, shutil, subprocess, sys
src, dst, fw = sys.argv[1:4]
cache = os.path.normpath(os.path.join('target', 'fw-attrs.txt'))
if not os.path.exists(cache):
    out = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
    names = sorted(set(re.findall(r'android:attr/(\w+)', out)))
    open(cache, 'w').write('\n'.join(names))
known = set(open(cache).read().split())
item = re.compile(r'\s*<(item|attr)\s+name="android:(\w+)"[^>]*?(/>|>.*?</\1>)', re.S)
xml_attr = re.compile(r'\s+android:(\w+)="[^"]*"')
for root, dirs, files in os.walk(src):
    rel = os.path.relpath(root, src)
    os.makedirs(os.path.join(dst, rel), exist_ok=True)
    for f in files:
        s, d = os.path.join(root, f), os.path.join(dst, rel, f)
        if not f.endswith('.xml'):
            shutil.copyfile(s, d); continue
        text = open(s, encoding='utf-8').read()
        text = re.sub(r'<id\s+name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', text)
        text = item.sub(lambda m: '' if m.group(2) not in known else m.group(0), text)
        text = xml_attr.sub(lambda m: '' if m.group(1) not in known else m.group(0), text)
        text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in known else '@null', text)
        open(d, 'w', encoding='utf-8').write(text)
