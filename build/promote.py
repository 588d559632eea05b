"""Finds the files of src/pending/java that compile now and moves them (git mv) to src/main/java.

Compiles every .kt and .java of src/main/java and src/pending/java together (Kotlin first, with the Java
sources visible; javac after), drops each file that has an error, and repeats until both compilers pass.
What is left of src/pending/java then moves to src/main/java. Files listed in build/left-out.txt stay out.
Run after a build (it reads target/cp.txt and the R classes):  python3 build/promote.py [--dry-run]
"""
import os, re, shutil, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
M2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
KC = ':'.join(M2 + p for p in [
    '/kotlin/kotlin-compiler-embeddable/2.3.21/kotlin-compiler-embeddable-2.3.21.jar',
    '/kotlin/kotlin-stdlib/2.3.21/kotlin-stdlib-2.3.21.jar',
    '/kotlin/kotlin-script-runtime/2.3.21/kotlin-script-runtime-2.3.21.jar',
    '/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    '/kotlin/kotlin-daemon-embeddable/2.3.21/kotlin-daemon-embeddable-2.3.21.jar',
    '/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    '/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    '/annotations/13.0/annotations-13.0.jar'])
PLUGIN = M2 + '/kotlin/kotlin-compose-compiler-plugin-embeddable/2.3.21/kotlin-compose-compiler-plugin-embeddable-2.3.21.jar'
if not os.path.exists(KC.split(':')[0]):
    subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.3.21'], check=True)
if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt', '-Dmdep.includeScope=test'], check=True)
CP = open('target/cp.txt').read().strip()
left_out = set(l.strip() for l in open('build/left-out.txt') if l.strip() and not l.startswith('#'))

def sources(ext):
    found = set()
    for top in ('src/main/java', 'src/pending/java'):
        for root, _, files in os.walk(top):
            found.update(os.path.join(root, f) for f in files if f.endswith(ext))
    return {f for f in found if f.replace('src/main/java/', 'src/pending/java/') not in left_out}

extra = []
for top in ('target/generated-sources/r', 'stubs'):
    for root, _, files in os.walk(top):
        extra += [os.path.join(root, f) for f in files if f.endswith(('.java', '.kt'))]
K, J = sources('.kt'), sources('.java')
work = tempfile.mkdtemp()

def compile(args, files, pattern):
    argfile = os.path.join(work, 'args')
    open(argfile, 'w').write('\n'.join(f for f in files if os.path.exists(f)))
    r = subprocess.run(args + ['@' + argfile], capture_output=True, text=True)
    if os.environ.get('PROMOTE_LOGS'):  # keeps each round's compiler output (for tracing what blocks what)
        compile.round = getattr(compile, 'round', 0) + 1
        os.makedirs(os.environ['PROMOTE_LOGS'], exist_ok=True)
        open(os.path.join(os.environ['PROMOTE_LOGS'], '%03d.log' % compile.round), 'w').write(r.stdout + r.stderr)
    bad = set(re.findall(pattern, r.stdout + r.stderr, re.M))
    if r.returncode != 0 and not bad:
        sys.exit((r.stdout + r.stderr)[-3000:])
    return bad

kout, jout = os.path.join(work, 'k'), os.path.join(work, 'j')
while True:
    while K:
        shutil.rmtree(kout, ignore_errors=True)
        bad = compile(['java', '-Xmx8g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                       '-cp', CP, '-d', kout, '-module-name', 'cvtvplus', '-jvm-target', '17', '-language-version', '2.3', '-Xskip-prerelease-check',
                       '-Xallow-unstable-dependencies', '-opt-in=kotlin.RequiresOptIn', '-Xplugin=' + PLUGIN, '-nowarn'],
                      sorted(K) + sorted(J) + extra, r'^(src/[^:]+\.kt):\d+:\d+: error')
        print(f'kotlin: {len(K)} files, {len(bad)} with errors', flush=True)
        if not bad:
            break
        K -= bad
    shutil.rmtree(jout, ignore_errors=True)
    os.makedirs(jout)
    bad = compile(['javac', '-J-Xmx8g', '-cp', CP + ':' + kout, '-sourcepath', '', '-implicit:none', '-d', jout, '-proc:none',
                   '-nowarn', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8', '-source', '17', '-target', '17'],
                  sorted(J) + [e for e in extra if e.endswith('.java')], r'^(src/[^:]+\.java):\d+: error')
    print(f'javac: {len(J)} files, {len(bad)} with errors', flush=True)
    if not bad:
        break
    J -= bad
ok = K | J
broken = sorted(f for f in sources('.kt') | sources('.java') if f.startswith('src/main/java/') and f not in ok)
if broken:
    print('files of src/main/java that no longer compile:', *broken, sep='\n  ')
moves = sorted(f for f in ok if f.startswith('src/pending/java/'))
print(f'{len(moves)} files compile and move to src/main/java')
if '--dry-run' not in sys.argv:
    for f in moves:
        if not os.path.exists(f):
            continue  # removed while the compilers ran
        dest = f.replace('src/pending/java/', 'src/main/java/', 1)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        if subprocess.run(['git', 'mv', f, dest], capture_output=True).returncode != 0:
            os.replace(f, dest)  # a new file that git does not track yet
shutil.rmtree(work)
